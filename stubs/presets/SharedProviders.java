// Stand-in for the ad SDK's SharedProviders, which is not rebuilt here: see ads.render.StandIn.
package presets;

import ads.render.StandIn;
import ads.render.DefaultRule;

public final class SharedProviders {
    public static final DefaultRule defaultRule = new DefaultRule("defaultRule");
    public static final StandIn privacyConsent = new StandIn("privacyConsent");
}
