// Stand-in for the ad SDK's PrivacyDefaults, which is not rebuilt here: see ads.render.StandIn.
package core;

import ads.render.StandIn;

public final class PrivacyDefaults {
    public static final StandIn consent = new StandIn("consent");
}
