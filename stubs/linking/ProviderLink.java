// Stand-in for the ad SDK's ProviderLink, which is not rebuilt here: see ads.render.StandIn.
package linking;

import ads.render.StandIn;

public class ProviderLink extends StandIn {
    public static ProviderLink create(Object... inputs) {
        return new ProviderLink(inputs);
    }

    public ProviderLink(Object... inputs) {
        super(inputs);
    }
}
