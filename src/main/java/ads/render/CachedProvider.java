package ads.render;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Double-checked provider: the wrapped provider runs once and every caller shares its result.
 */
public final class CachedProvider implements ValueProvider {
    private final Provider<Object> check;

    /**
     * DoubleCheck locks on first use, so concurrent callers still get one shared result.
     */
    private CachedProvider(ValueProvider provider) {
        // The cast works because ValueProvider extends Provider<Object>.
        this.check = DoubleCheck.provider((Provider<Object>) provider);
    }

    public static ValueProvider of(ValueProvider provider) {
        return new CachedProvider(provider);
    }

    @Override
    public Object get() {
        return this.check.get();
    }
}
