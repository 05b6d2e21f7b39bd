// Stand-in for the ad SDK's RequestBuilderFactory, which is not rebuilt here: see ads.render.StandIn.
package common;

import ads.render.StandIn;

public class RequestBuilderFactory extends StandIn {
    public RequestBuilderFactory(Object... inputs) {
        super(inputs);
    }
}
