// Stand-in for the ad SDK's ConnectionMonitor, which is not rebuilt here: see ads.render.StandIn.
package core;

import ads.render.StandIn;

public class ConnectionMonitor extends StandIn {
    public ConnectionMonitor(Object... inputs) {
        super(inputs);
    }
}
