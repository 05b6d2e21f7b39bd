package ads.render;

import dagger.internal.Provider;

/**
 * A provider of one object in the render graph, as the dependency-injection runtime sees it.
 */
public interface ValueProvider extends Provider<Object> {
}
