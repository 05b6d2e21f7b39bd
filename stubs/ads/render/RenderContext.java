// Stand-in for the ad SDK's RenderContext, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class RenderContext extends StandIn {
    public final Dispatcher dispatcher;

    public RenderContext(Dispatcher dispatcher) {
        super(dispatcher);
        this.dispatcher = dispatcher;
    }
}
