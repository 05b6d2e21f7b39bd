package ads.render;

import dagger.internal.MapFactory;

/**
 * Map from a key to the value of the provider registered under it, resolved on each get.
 */
public final class ProviderMapFactory implements ValueProvider {
    private final MapFactory<Object, Object> factory;

    ProviderMapFactory(MapFactory<Object, Object> factory) {
        this.factory = factory;
    }

    public static ProviderMapFactoryBuilder builder() {
        return new ProviderMapFactoryBuilder(MapFactory.builder(0));
    }

    @Override
    public Object get() {
        return this.factory.get();
    }
}
