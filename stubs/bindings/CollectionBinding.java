// Stand-in for the ad SDK's CollectionBinding, which is not rebuilt here: see ads.render.StandIn.
package bindings;

import ads.render.StandIn;

public class CollectionBinding extends StandIn {
    public CollectionBinding(Object... inputs) {
        super(inputs);
    }
}
