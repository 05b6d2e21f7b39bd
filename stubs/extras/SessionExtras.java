// Stand-in for the ad SDK's SessionExtras, which is not rebuilt here: see ads.render.StandIn.
package extras;

import ads.render.StandIn;

public final class SessionExtras {
    public static final StandIn entry = new StandIn("entry");
}
