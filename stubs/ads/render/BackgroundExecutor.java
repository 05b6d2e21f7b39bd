// Stand-in for the ad SDK's BackgroundExecutor, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class BackgroundExecutor extends StandIn {
    public BackgroundExecutor(Object... inputs) {
        super(inputs);
    }
}
