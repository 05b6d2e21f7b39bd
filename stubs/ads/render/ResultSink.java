// Stand-in for the ad SDK's ResultSink, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class ResultSink extends StandIn {
    public ResultSink(Object... inputs) {
        super(inputs);
    }
}
