// Stand-in for the ad SDK's SignalsModule, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class SignalsModule extends StandIn {
    public static final StandIn defaultSignals = new StandIn("defaultSignals");
    public static final StandIn signals = new StandIn("signals");

    public SignalsModule(Object... inputs) {
        super(inputs);
    }
}
