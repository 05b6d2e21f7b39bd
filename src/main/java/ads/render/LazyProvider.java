package ads.render;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Single-checked provider: the wrapped provider runs once on first use, without locking.
 */
public final class LazyProvider implements ValueProvider {
    private final Provider<Object> check;

    private LazyProvider(ValueProvider provider) {
        // Concurrent first calls may each run the wrapped provider. Use CachedProvider where
        // exactly one result matters.
        this.check = SingleCheck.provider((Provider<Object>) provider);
    }

    public static ValueProvider of(ValueProvider provider) {
        return new LazyProvider(provider);
    }

    @Override
    public Object get() {
        return this.check.get();
    }
}
