package ads.render;

/** Keys of the render handler map. */
public enum RenderMode {
    /**
     * Same two keys, in the same order, as SourceType.
     */
    SIGNALS,
    RENDERER
}
