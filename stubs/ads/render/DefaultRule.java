// Stand-in for the ad SDK's DefaultRule, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class DefaultRule extends StandIn {
    public DefaultRule(Object... inputs) {
        super(inputs);
    }
}
