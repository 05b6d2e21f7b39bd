// Stand-in base for the ad SDK's inside, which is not rebuilt here: it keeps the inputs the graph
// hands it, and its value is the list of those inputs with every provider among them resolved.
package ads.render;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

public class StandIn implements ValueProvider {
    public final List<Object> inputs;

    public StandIn(Object... inputs) {
        this.inputs = Arrays.asList(inputs);
    }

    /** The inputs, each provider among them replaced by its value. */
    public List<Object> values() {
        List<Object> values = new ArrayList<>();
        for (Object input : this.inputs) {
            values.add(input instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) input).get() : input);
        }
        return values;
    }

    @Override
    public Object get() {
        return values();
    }

    @Override
    public String toString() {
        StringJoiner names = new StringJoiner(", ", getClass().getSimpleName() + "[", "]");
        for (Object input : this.inputs) {
            names.add(input == null ? "null" : input.getClass().getSimpleName());
        }
        return names.toString();
    }
}
