// Stand-in for the ad SDK's Dispatcher, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class Dispatcher extends StandIn {
    public Dispatcher(Object... inputs) {
        super(inputs);
    }
}
