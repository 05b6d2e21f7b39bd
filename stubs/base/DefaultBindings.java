// Stand-in for the ad SDK's DefaultBindings, which is not rebuilt here: see ads.render.StandIn.
package base;

import ads.render.StandIn;

public final class DefaultBindings {
    public static final StandIn defaultRenderer = new StandIn("defaultRenderer");
    public static final StandIn taskRunner = new StandIn("taskRunner");
}
