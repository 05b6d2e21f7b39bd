// Stand-in for the ad SDK's RenderBinder, which is not rebuilt here: see ads.render.StandIn.
package callbacks;

import ads.render.StandIn;

public class RenderBinder extends StandIn {
    public RenderBinder(Object... inputs) {
        super(inputs);
    }
}
