// Stand-in for the ad SDK's ListenerModule, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class ListenerModule extends StandIn {
    public ListenerModule(Object... inputs) {
        super(inputs);
    }
}
