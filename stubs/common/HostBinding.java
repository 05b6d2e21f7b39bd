// Stand-in for the ad SDK's HostBinding, which is not rebuilt here: see ads.render.StandIn.
package common;

import ads.render.StandIn;

public class HostBinding extends StandIn {
    public HostBinding(Object... inputs) {
        super(inputs);
    }
}
