// Stand-in for the ad SDK's ProviderBinding, which is not rebuilt here: see ads.render.StandIn.
package bindings;

import ads.render.StandIn;

public class ProviderBinding extends StandIn {
    public ProviderBinding(Object... inputs) {
        super(inputs);
    }
}
