package ads.render;

import dagger.internal.MapProviderFactory;

/**
 * Map from a key to the provider registered under it; the providers are not run by the map.
 */
public final class ProviderMap implements ValueProvider {
    private final MapProviderFactory<Object, Object> factory;

    ProviderMap(MapProviderFactory<Object, Object> factory) {
        this.factory = factory;
    }

    public static ProviderMapBuilder builder(int size) {
        return new ProviderMapBuilder(MapProviderFactory.builder(size));
    }

    @Override
    public Object get() {
        return this.factory.get();
    }
}
