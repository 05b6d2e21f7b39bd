// Stand-in for the ad SDK's RendererModule, which is not rebuilt here: see ads.render.StandIn.
package ads.render;

public class RendererModule extends StandIn {
    public static final StandIn bridge = new StandIn("bridge");
    public static final StandIn defaultRenderer = new StandIn("defaultRenderer");
    public static final StandIn firstParty = new StandIn("firstParty");
    public static final StandIn renderer = new StandIn("renderer");
    public static final StandIn rendererPreferences = new StandIn("rendererPreferences");

    public RendererModule(Object... inputs) {
        super(inputs);
    }
}
