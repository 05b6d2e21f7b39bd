// Stand-in for the ad SDK's ExecutorModule, which is not rebuilt here: see ads.render.StandIn.
package modules;

import ads.render.BackgroundExecutor;
import ads.render.StandIn;

public final class ExecutorModule {
    public static final BackgroundExecutor backgroundExecutor = new BackgroundExecutor("backgroundExecutor");
    public static final StandIn parserSource = new StandIn("parserSource");
}
