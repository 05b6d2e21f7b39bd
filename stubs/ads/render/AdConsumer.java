// Stand-in for the ad SDK's AdConsumer, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class AdConsumer extends StandIn {
    public AdConsumer(Object... inputs) {
        super(inputs);
    }
}
