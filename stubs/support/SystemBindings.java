// Stand-in for the ad SDK's SystemBindings, which is not rebuilt here: see ads.render.StandIn.
package support;

import ads.render.Clock;
import ads.render.StandIn;

public final class SystemBindings {
    public static final StandIn clock = new StandIn("clock") {
        @Override
        public Object get() {
            return new Clock(values().toArray());
        }
    };
    public static final StandIn locale = new StandIn("locale");
}
