// Stand-in for the ad SDK's HeaderDefaults, which is not rebuilt here: see ads.render.StandIn.
package defaults;

import ads.render.StandIn;

public final class HeaderDefaults {
    public static final StandIn extraHeaders = new StandIn("extraHeaders");
}
