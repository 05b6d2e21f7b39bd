/*
 * Wraps an object that already exists as a ValueProvider over the DI runtime's InstanceFactory,
 * and get returns that same object on every call.
 */
package ads.render;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Provider of an instance that already exists: of refuses null, ofNullable holds it.
 */
public final class FixedValueProvider implements ValueProvider {
    private final Provider<Object> instance;

    private FixedValueProvider(Provider<Object> instance) {
        this.instance = instance;
    }

    /**
     * The null check happens here, when the provider is made, not later in get.
     */
    public static FixedValueProvider of(Object instance) {
        return new FixedValueProvider(InstanceFactory.create(instance));
    }

    public static FixedValueProvider ofNullable(Object instance) {
        return new FixedValueProvider(InstanceFactory.createNullable(instance));
    }

    @Override
    public Object get() {
        return this.instance.get();
    }
}
