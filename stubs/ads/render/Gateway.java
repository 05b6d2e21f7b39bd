// Stand-in for the ad SDK's Gateway, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class Gateway extends StandIn {
    public Gateway(Object... inputs) {
        super(inputs);
    }
}
