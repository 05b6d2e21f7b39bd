/*
 * Builds a RenderComponent and a RenderComponent2 from freshly made parents and modules, then
 * prints what each getter returns. The identity checks print true when a getter hands back one
 * shared object rather than building a new one on each call. A second RenderComponent2 is built
 * with a RenderContext whose dispatcher is null. Its getDispatcher call fails with a
 * NullPointerException, which main catches and prints so the run goes on.
 */
import ads.render.AdClientModule;
import ads.render.AdConsumer;
import ads.render.AdObserver;
import ads.render.AppComponent;
import ads.render.AppConfig;
import ads.render.ConfigModule;
import ads.render.DeviceContext;
import ads.render.Dispatcher;
import ads.render.InfoBundle;
import ads.render.InlineBinder;
import ads.render.ListenerModule;
import ads.render.ParentComponent;
import ads.render.RenderComponent;
import ads.render.RenderComponent2;
import ads.render.RenderContext;
import ads.render.RenderScheduler;
import ads.render.RenderSpec;
import ads.render.RendererModule;
import ads.render.RequestModule;
import ads.render.ResultSink;
import ads.render.SessionOptions;
import ads.render.SessionRequest;
import ads.render.SignalsModule;
import base.AdEventFactory;
import callbacks.RenderBinder;
import core.ConnectionMonitor;
import modules.EventModule;
import presets.WrapperSettings;

/** Builds both render components from stand-in parents and modules and prints what each getter hands back. */
public class RenderExample {
    public static void main(String[] args) {
        // The twelve arguments follow the constructor's order. RequestModule is passed twice, in
        // second and tenth place, as two separate instances.
        RenderComponent render = new RenderComponent(new AppComponent(), new RequestModule(), new AdClientModule(),
                new SignalsModule(), new RendererModule(), new WrapperSettings(), new EventModule(), new ListenerModule(),
                new ConfigModule(), new RequestModule(), new DeviceContext(), new InfoBundle());
        System.out.println("RenderComponent");
        System.out.println("  getRendererConfig:    " + render.getRendererConfig());
        // The config is fetched twice and compared with ==, so true here means it is built once
        // and then cached.
        System.out.println("  same config again:    " + (render.getRendererConfig() == render.getRendererConfig()));
        System.out.println("  getSignalsService:    " + render.getSignalsService());
        // This one context, with its own Dispatcher, is shared by both renderer calls and by the
        // first RenderComponent2.
        RenderContext context = new RenderContext(new Dispatcher());
        System.out.println("  createRenderer:       " + render.createRenderer(new RenderSpec(), context, new RenderBinder()));
        System.out.println("  createInlineRenderer: " + render.createInlineRenderer(new RenderSpec(), context, new InlineBinder()));

        AppConfig appConfig = new AppConfig("example app");
        // The RenderScheduler carries appConfig, which getAppConfig later hands back. The last
        // constructor argument is null.
        RenderComponent2 session = new RenderComponent2(new ParentComponent(), new SignalsModule(), new RendererModule(),
                new ConnectionMonitor(), new AdEventFactory(), new RenderScheduler(appConfig), context, new ResultSink(),
                new AdConsumer(), null);
        System.out.println("RenderComponent2");
        System.out.println("  getGateway:           " + session.getGateway());
        System.out.println("  same gateway again:   " + (session.getGateway() == session.getGateway()));
        System.out.println("  getAdLoader:          " + session.getAdLoader());
        System.out.println("  getClock:             " + session.getClock());
        System.out.println("  getAppConfig:         " + session.getAppConfig().values());
        System.out.println("  getDispatcher:        " + session.getDispatcher());
        // Built like session, except that its RenderContext holds a null dispatcher, so
        // getDispatcher has nothing to return.
        RenderComponent2 noDispatcher = new RenderComponent2(new ParentComponent(), new SignalsModule(),
                new RendererModule(), new ConnectionMonitor(), new AdEventFactory(), new RenderScheduler(appConfig),
                new RenderContext(null), new ResultSink(), null, null);
        // The call throws NullPointerException. Catching it prints the message and lets main carry
        // on to newSession.
        try {
            noDispatcher.getDispatcher();
        } catch (NullPointerException e) {
            System.out.println("  with no dispatcher:   " + e.getMessage());
        }
        System.out.println("  newSession:           " + session.newSession(new SessionRequest(), new SessionOptions()));
    }
}
