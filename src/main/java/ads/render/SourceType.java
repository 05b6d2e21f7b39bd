package ads.render;

/** Keys of the renderer source map. */
public enum SourceType {
    /**
     * Same two keys, in the same order, as RenderMode.
     */
    SIGNALS,
    RENDERER
}
