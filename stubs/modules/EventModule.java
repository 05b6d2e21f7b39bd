// Stand-in for the ad SDK's EventModule, which is not rebuilt here: see ads.render.StandIn.
package modules;

import ads.render.StandIn;

public class EventModule extends StandIn {
    public EventModule(Object... inputs) {
        super(inputs);
    }
}
