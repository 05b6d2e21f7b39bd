// Stand-in for the ad SDK's InlineBinder, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class InlineBinder extends StandIn {
    public InlineBinder(Object... inputs) {
        super(inputs);
    }
}
