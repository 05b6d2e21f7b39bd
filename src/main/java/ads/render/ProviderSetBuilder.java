package ads.render;

import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Collection;

/**
 * Collects the providers of a ProviderSet; add and addAll are the short names of addProvider and
 * addCollectionProvider.
 */
public final class ProviderSetBuilder {
    private final SetFactory.Builder<Object> builder;

    ProviderSetBuilder(SetFactory.Builder<Object> builder) {
        this.builder = builder;
    }

    public ProviderSetBuilder addProvider(ValueProvider provider) {
        this.builder.addProvider((Provider<Object>) provider);
        return this;
    }

    public ProviderSetBuilder add(ValueProvider provider) {
        return addProvider(provider);
    }

    /** The provider's value is a collection whose elements all join the set. */
    @SuppressWarnings("unchecked")
    public ProviderSetBuilder addCollectionProvider(ValueProvider provider) {
        Provider<Collection<Object>> elements = () -> (Collection<Object>) provider.get();
        this.builder.addCollectionProvider(elements);
        return this;
    }

    public ProviderSetBuilder addAll(ValueProvider provider) {
        return addCollectionProvider(provider);
    }

    public ProviderSet build() {
        return new ProviderSet(this.builder.build());
    }
}
