package ads.render;

import dagger.internal.SetFactory;

/**
 * Set of the values of its plain providers and of every element of its collection providers.
 */
public final class ProviderSet implements ValueProvider {
    private final SetFactory<Object> factory;

    ProviderSet(SetFactory<Object> factory) {
        this.factory = factory;
    }

    /** Sized for the plain and the collection providers that will be added. */
    public static ProviderSetBuilder builder(int plainSize, int collectionSize) {
        return new ProviderSetBuilder(SetFactory.builder(plainSize, collectionSize));
    }

    @Override
    public Object get() {
        return this.factory.get();
    }
}
