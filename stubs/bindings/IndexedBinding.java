// Stand-in for the ad SDK's IndexedBinding, which is not rebuilt here: see ads.render.StandIn.
package bindings;

import ads.render.StandIn;

public class IndexedBinding extends StandIn {
    public IndexedBinding(Object... inputs) {
        super(inputs);
    }
}
