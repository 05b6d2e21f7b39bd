// Stand-in for the ad SDK's EventBinding, which is not rebuilt here: see ads.render.StandIn.
package common;

import ads.render.StandIn;

public class EventBinding extends StandIn {
    public EventBinding(Object... inputs) {
        super(inputs);
    }
}
