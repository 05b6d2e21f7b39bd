// Stand-in for the ad SDK's SessionRequest, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class SessionRequest extends StandIn {
    public SessionRequest(Object... inputs) {
        super(inputs);
    }
}
