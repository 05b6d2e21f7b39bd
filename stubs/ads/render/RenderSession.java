// Stand-in for the ad SDK's RenderSession, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class RenderSession extends StandIn {
    public RenderSession(Object... inputs) {
        super(inputs);
    }
}
