// Stand-in for the ad SDK's WrapperSettings, which is not rebuilt here: see ads.render.StandIn.
package presets;

import ads.render.StandIn;

public class WrapperSettings extends StandIn {
    public WrapperSettings(Object... inputs) {
        super(inputs);
    }
}
