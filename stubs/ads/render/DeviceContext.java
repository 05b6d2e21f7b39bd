// Stand-in for the ad SDK's DeviceContext, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class DeviceContext extends StandIn {
    public DeviceContext(Object... inputs) {
        super(inputs);
    }
}
