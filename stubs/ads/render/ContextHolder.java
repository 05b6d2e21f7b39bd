// Stand-in for the ad SDK's ContextHolder, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class ContextHolder extends StandIn {
    public ContextHolder(Object... inputs) {
        super(inputs);
    }
}
