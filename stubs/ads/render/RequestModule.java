// Stand-in for the ad SDK's RequestModule, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class RequestModule extends StandIn {
    public RequestModule(Object... inputs) {
        super(inputs);
    }
}
