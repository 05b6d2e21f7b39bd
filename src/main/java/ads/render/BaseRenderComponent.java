package ads.render;

import callbacks.RenderBinder;

/**
 * What callers get from a render component: its renderer config, its signals service, and
 * renderer subcomponents that share it.
 */
public abstract class BaseRenderComponent {
    public abstract RendererConfig getRendererConfig();

    public abstract SignalsService getSignalsService();

    /**
     * Each call builds a new subcomponent. Its first two inputs are the parent component and this
     * one.
     */
    public abstract RendererSubcomponent createRenderer(RenderSpec spec, RenderContext context, RenderBinder binder);

    public abstract InlineRendererSubcomponent createInlineRenderer(RenderSpec spec, RenderContext context, InlineBinder binder);
}
