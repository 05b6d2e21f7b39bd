package ads.render;

import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

/**
 * Collects the keyed providers of a ProviderMap; putFactory is another name of put.
 */
public final class ProviderMapBuilder {
    private final MapProviderFactory.Builder<Object, Object> builder;

    ProviderMapBuilder(MapProviderFactory.Builder<Object, Object> builder) {
        this.builder = builder;
    }

    public ProviderMapBuilder put(Object key, ValueProvider provider) {
        this.builder.put(key, (Provider<Object>) provider);
        return this;
    }

    public ProviderMapBuilder putFactory(Object key, ValueProvider provider) {
        return put(key, provider);
    }

    public ProviderMap build() {
        return new ProviderMap(this.builder.build());
    }
}
