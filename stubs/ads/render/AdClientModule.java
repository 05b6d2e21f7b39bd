// Stand-in for the ad SDK's AdClientModule, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class AdClientModule extends StandIn {
    public AdClientModule(Object... inputs) {
        super(inputs);
    }
}
