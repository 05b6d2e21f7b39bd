// Stand-in for the ad SDK's GroupBinding, which is not rebuilt here: see ads.render.StandIn.
package bindings;

import ads.render.StandIn;

public class GroupBinding extends StandIn {
    public GroupBinding(Object... inputs) {
        super(inputs);
    }
}
