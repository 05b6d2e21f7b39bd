// Stand-in for the ad SDK's AdLoader, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class AdLoader extends StandIn {
    public AdLoader(Object... inputs) {
        super(inputs);
    }
}
