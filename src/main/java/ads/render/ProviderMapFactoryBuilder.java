package ads.render;

import dagger.internal.MapFactory;
import dagger.internal.Provider;

/**
 * Collects the keyed providers of a ProviderMapFactory.
 */
public final class ProviderMapFactoryBuilder {
    private final MapFactory.Builder<Object, Object> builder;

    ProviderMapFactoryBuilder(MapFactory.Builder<Object, Object> builder) {
        this.builder = builder;
    }

    public ProviderMapFactoryBuilder put(Object key, ValueProvider provider) {
        this.builder.put(key, (Provider<Object>) provider);
        return this;
    }

    public ProviderMapFactory build() {
        return new ProviderMapFactory(this.builder.build());
    }
}
