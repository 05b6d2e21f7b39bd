// Stand-in for the ad SDK's Clock, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class Clock extends StandIn {
    public Clock(Object... inputs) {
        super(inputs);
    }
}
