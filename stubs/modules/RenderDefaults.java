// Stand-in for the ad SDK's RenderDefaults, which is not rebuilt here: see ads.render.StandIn.
package modules;

import ads.render.StandIn;

public final class RenderDefaults {
    public static final StandIn headerSource = new StandIn("headerSource");
    public static final StandIn measurementSource = new StandIn("measurementSource");
    public static final StandIn renderQueue = new StandIn("renderQueue");
}
