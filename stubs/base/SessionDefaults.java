// Stand-in for the ad SDK's SessionDefaults, which is not rebuilt here: see ads.render.StandIn.
package base;

import ads.render.StandIn;

public final class SessionDefaults {
    public static final StandIn defaultTimeout = new StandIn("defaultTimeout");
    public static final StandIn sessionEntry = new StandIn("sessionEntry");
}
