// Stand-in for the ad SDK's NetworkDefaults, which is not rebuilt here: see ads.render.StandIn.
package support;

import ads.render.StandIn;

public final class NetworkDefaults {
    public static final StandIn settings = new StandIn("settings");
}
