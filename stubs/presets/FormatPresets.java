// Stand-in for the ad SDK's FormatPresets, which is not rebuilt here: see ads.render.StandIn.
package presets;

import ads.render.StandIn;

public final class FormatPresets {
    public static final StandIn keyFormatter = new StandIn("keyFormatter");
}
