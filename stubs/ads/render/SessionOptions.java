// Stand-in for the ad SDK's SessionOptions, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class SessionOptions extends StandIn {
    public SessionOptions(Object... inputs) {
        super(inputs);
    }
}
