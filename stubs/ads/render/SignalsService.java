// Stand-in for the ad SDK's SignalsService, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class SignalsService extends StandIn {
    public SignalsService(Object... inputs) {
        super(inputs);
    }
}
