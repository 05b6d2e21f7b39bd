package ads.render;

import java.util.Map;

/**
 * Map from a key to an instance that already exists.
 */
public final class InstanceMap implements ValueProvider {
    private final Map<Object, Object> instances;

    InstanceMap(Map<Object, Object> instances) {
        this.instances = instances;
    }

    public static InstanceMapBuilder builder() {
        return new InstanceMapBuilder();
    }

    @Override
    public Object get() {
        return this.instances;
    }
}
