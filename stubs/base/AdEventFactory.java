// Stand-in for the ad SDK's AdEventFactory, which is not rebuilt here: see ads.render.StandIn.
package base;

import ads.render.StandIn;

public class AdEventFactory extends StandIn {
    public AdEventFactory(Object... inputs) {
        super(inputs);
    }
}
