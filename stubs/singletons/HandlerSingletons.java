// Stand-in for the ad SDK's HandlerSingletons, which is not rebuilt here: see ads.render.StandIn.
package singletons;

import ads.render.StandIn;

public final class HandlerSingletons {
    public static final StandIn responseHandler = new StandIn("responseHandler");
}
