// Stand-in for the ad SDK's ProviderHelpers, which is not rebuilt here: see ads.render.StandIn.
package helpers;

import ads.render.StandIn;

public class ProviderHelpers extends StandIn {
    public static ProviderHelpers chain(Object... inputs) {
        return new ProviderHelpers(inputs);
    }

    public ProviderHelpers(Object... inputs) {
        super(inputs);
    }
}
