// Stand-in for the ad SDK's RenderSingletons, which is not rebuilt here: see ads.render.StandIn.
package singletons;

import ads.render.StandIn;

public final class RenderSingletons {
    public static final StandIn sessionState = new StandIn("sessionState");
    public static final StandIn valueEncoder = new StandIn("valueEncoder");
}
