// Stand-in for the ad SDK's InfoBundle, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class InfoBundle extends StandIn {
    public InfoBundle(Object... inputs) {
        super(inputs);
    }
}
