// Stand-in for the ad SDK's NetworkClients, which is not rebuilt here: see ads.render.StandIn.
package core;

import ads.render.StandIn;

public final class NetworkClients {
    public static final StandIn client = new StandIn("client");
}
