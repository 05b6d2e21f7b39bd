package ads.render;

/**
 * What callers get from a per-render component: its roots and new sessions that share it.
 */
public abstract class AbstractRenderComponent {
    public abstract Dispatcher getDispatcher();

    public abstract Gateway getGateway();

    public abstract AdLoader getAdLoader();

    /**
     * Each call returns a new session. The tests show it shares this component and its parent.
     */
    public abstract RenderSession newSession(SessionRequest req, SessionOptions opts);

    public abstract Clock getClock();

    public abstract AppConfig getAppConfig();
}
