/*
 * Unit tests for RenderComponent. They check that its renderer config is built once from thirteen
 * inputs and that its signals service gets no null input. They also check that each renderer call
 * returns a new subcomponent whose first inputs are the parent and the component. The two provider
 * wrappers are checked too: one caches a single value, the other refuses null unless made
 * nullable.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import callbacks.RenderBinder;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import modules.EventModule;
import org.junit.Test;
import presets.WrapperSettings;

public class RenderComponentTest {
    /**
     * Kept so the tests can check that it is the first input of each subcomponent.
     */
    private final AppComponent parent = new AppComponent();
    /**
     * Built afresh for each test method, since JUnit makes a new test instance for every test.
     */
    private final RenderComponent component = new RenderComponent(parent, new RequestModule(), new AdClientModule(),
            new SignalsModule(), new RendererModule(), new WrapperSettings(), new EventModule(), new ListenerModule(),
            new ConfigModule(), new RequestModule(), new DeviceContext(), new InfoBundle());

    @Test
    public void rendererConfigIsBuiltOnceFromTheWholeGraph() {
        RendererConfig config = component.getRendererConfig();
        // The second call returns the same object, so the config is built once and cached.
        assertSame(config, component.getRendererConfig());
        // Only the empty provider's slot is null: every other input was built before it was handed on.
        assertEquals(13, config.inputs.size());
        // indexOf and lastIndexOf both being 6 means there is exactly one null, at position 6.
        assertEquals(6, config.inputs.indexOf(null));
        assertEquals(6, config.inputs.lastIndexOf(null));
    }

    @Test
    public void signalsServiceComesFromItsFactory() {
        SignalsService service = component.getSignalsService();
        assertNotNull(service);
        // A result of -1 means none of the service's inputs is null.
        assertEquals(-1, service.inputs.indexOf(null));
    }

    @Test
    public void eachRendererIsANewSubcomponentSharingThisGraph() {
        RenderContext context = new RenderContext(new Dispatcher());
        RendererSubcomponent renderer = component.createRenderer(new RenderSpec(), context, new RenderBinder());
        // Same context and a new spec and binder: each call must still give a new subcomponent.
        assertNotSame(renderer, component.createRenderer(new RenderSpec(), context, new RenderBinder()));
        assertEquals(List.of(parent, component), renderer.inputs.subList(0, 2));
        InlineRendererSubcomponent inline = component.createInlineRenderer(new RenderSpec(), context, new InlineBinder());
        assertEquals(List.of(parent, component), inline.inputs.subList(0, 2));
    }

    @Test
    public void cachedProviderHandsOutOneSharedValue() {
        AtomicInteger calls = new AtomicInteger();
        // The lambda counts its runs. The first get returns 1, and the second returns that cached
        // 1 without running the lambda again, so the counter ends at 1.
        ValueProvider cached = CachedProvider.of(() -> calls.incrementAndGet());
        assertEquals(1, cached.get());
        assertEquals(1, cached.get());
        assertEquals(1, calls.get());
    }

    @Test
    public void fixedValueProviderRefusesNullUnlessNullable() {
        // The factory throws right away, while ofNullable makes a provider whose get returns null.
        assertThrows(NullPointerException.class, () -> FixedValueProvider.of(null));
        assertNull(FixedValueProvider.ofNullable(null).get());
    }
}
