package ads.render;

import dagger.internal.MapBuilder;

/**
 * Collects the keyed instances of an InstanceMap.
 */
public final class InstanceMapBuilder {
    private final MapBuilder<Object, Object> builder = MapBuilder.newMapBuilder(0);

    public InstanceMapBuilder put(Object key, Object instance) {
        this.builder.put(key, instance);
        return this;
    }

    public InstanceMap build() {
        return new InstanceMap(this.builder.build());
    }
}
