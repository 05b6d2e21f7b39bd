/*
 * Unit tests for RenderComponent2, each building one with fresh modules through component(). They
 * check that its roots are cached, that getDispatcher comes from the RenderContext or fails, and
 * that each newSession call gives a fresh session fed by this component and its parent.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import base.AdEventFactory;
import core.ConnectionMonitor;
import java.util.List;
import org.junit.Test;

public class RenderComponent2Test {
    private final ParentComponent parent = new ParentComponent();
    /**
     * Handed to RenderScheduler; getAppConfig must return this very object.
     */
    private final AppConfig appConfig = new AppConfig();
    private final Dispatcher dispatcher = new Dispatcher();

    /**
     * Only the context's dispatcher varies between calls; the last two arguments are null in every
     * test.
     */
    private RenderComponent2 component(Dispatcher contextDispatcher) {
        return new RenderComponent2(parent, new SignalsModule(), new RendererModule(), new ConnectionMonitor(),
                new AdEventFactory(), new RenderScheduler(appConfig), new RenderContext(contextDispatcher),
                new ResultSink(), null, null);
    }

    @Test
    public void rootsComeFromTheirCachedProviders() {
        RenderComponent2 component = component(dispatcher);
        assertSame(component.getGateway(), component.getGateway());
        assertSame(component.getAdLoader(), component.getAdLoader());
        assertSame(component.getClock(), component.getClock());
        // clockProvider is reachable from this package, and getClock must return the provider's
        // value, not a second clock.
        assertSame(component.clockProvider.get(), component.getClock());
        assertSame(appConfig, component.getAppConfig());
    }

    @Test
    public void dispatcherIsTheContextsOrAFailure() {
        assertSame(dispatcher, component(dispatcher).getDispatcher());
        // A context with a null dispatcher must make getDispatcher throw NullPointerException
        // rather than return null.
        assertThrows(NullPointerException.class, () -> component(null).getDispatcher());
    }

    @Test
    public void eachSessionSharesThisComponentAndItsParent() {
        RenderComponent2 component = component(dispatcher);
        RenderSession session = component.newSession(new SessionRequest(), new SessionOptions());
        assertNotNull(session);
        // Two calls with fresh arguments must give two different sessions.
        assertNotSame(session, component.newSession(new SessionRequest(), new SessionOptions()));
        // The session's first two inputs must be the parent and then the component itself.
        assertEquals(List.of(parent, component), session.inputs.subList(0, 2));
    }
}
