// Stand-in for the ad SDK's AdObserver, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class AdObserver extends StandIn {
    public AdObserver(Object... inputs) {
        super(inputs);
    }
}
