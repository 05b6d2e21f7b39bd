// Stand-ins for the ad SDK's render classes that only the two components name, which are not
// rebuilt here: see StandIn.
package ads.render;

class AdIdFactory extends StandIn { AdIdFactory(Object... inputs) { super(inputs); } }
class AdIdResolverFactory extends StandIn { AdIdResolverFactory(Object... inputs) { super(inputs); } }
class AdListenerFactory extends StandIn { AdListenerFactory(Object... inputs) { super(inputs); } }
class AdLoaderFactory extends StandIn { AdLoaderFactory(Object... inputs) { super(inputs); } }
class AdRendererFactory extends StandIn { AdRendererFactory(Object... inputs) { super(inputs); } }
class AdRequestBuilder extends StandIn { AdRequestBuilder(Object... inputs) { super(inputs); } }
class AdRequestFactory extends StandIn { AdRequestFactory(Object... inputs) { super(inputs); } }
class AdStatusTracker extends StandIn { AdStatusTracker(Object... inputs) { super(inputs); } }
class AdUnitFactory extends StandIn { AdUnitFactory(Object... inputs) { super(inputs); } }
class AdWebViewFactory extends StandIn { AdWebViewFactory(Object... inputs) { super(inputs); } }
class AdapterFactory extends StandIn { AdapterFactory(Object... inputs) { super(inputs); } }
class AdapterRouter extends StandIn { AdapterRouter(Object... inputs) { super(inputs); } }
class AggregatedSignals extends StandIn { AggregatedSignals(Object... inputs) { super(inputs); } }
class AggregatorFactory extends StandIn { AggregatorFactory(Object... inputs) { super(inputs); } }
class AnalyticsFactory extends StandIn { AnalyticsFactory(Object... inputs) { super(inputs); } }
class AnalyticsTrackerFactory extends StandIn { AnalyticsTrackerFactory(Object... inputs) { super(inputs); } }
class AppMeasurementNpaSetter extends StandIn { AppMeasurementNpaSetter(Object... inputs) { super(inputs); } }
class AssetLoaderFactory extends StandIn { AssetLoaderFactory(Object... inputs) { super(inputs); } }
class AssetWriter extends StandIn { AssetWriter(Object... inputs) { super(inputs); } }
class AsyncHandlerFactory extends StandIn { AsyncHandlerFactory(Object... inputs) { super(inputs); } }
class BackgroundTaskFactory extends StandIn { BackgroundTaskFactory(Object... inputs) { super(inputs); } }
class BannerFactory extends StandIn { BannerFactory(Object... inputs) { super(inputs); } }
class BaseFactory extends StandIn { BaseFactory(Object... inputs) { super(inputs); } }
class BatchLoaderFactory extends StandIn { BatchLoaderFactory(Object... inputs) { super(inputs); } }
class BidFactory extends StandIn { BidFactory(Object... inputs) { super(inputs); } }
class BridgeContext extends StandIn { BridgeContext(Object... inputs) { super(inputs); } }
class BridgeFactory extends StandIn { BridgeFactory(Object... inputs) { super(inputs); } }
class BridgeSignals extends StandIn { BridgeSignals(Object... inputs) { super(inputs); } }
class BuilderFactory extends StandIn { BuilderFactory(Object... inputs) { super(inputs); } }
class CacheFactory extends StandIn { CacheFactory(Object... inputs) { super(inputs); } }
class CacheLoader extends StandIn { CacheLoader(Object... inputs) { super(inputs); } }
class CacheReader extends StandIn { CacheReader(Object... inputs) { super(inputs); } }
class CallbackFactory extends StandIn { CallbackFactory(Object... inputs) { super(inputs); } }
class ClickListenerFactory extends StandIn { ClickListenerFactory(Object... inputs) { super(inputs); } }
class ClientFactory extends StandIn { ClientFactory(Object... inputs) { super(inputs); } }
class ClockSettingsFactory extends StandIn { ClockSettingsFactory(Object... inputs) { super(inputs); } }
class CollectorFactory extends StandIn { CollectorFactory(Object... inputs) { super(inputs); } }
class CombinerFactory extends StandIn { CombinerFactory(Object... inputs) { super(inputs); } }
class CommandRouter extends StandIn { CommandRouter(Object... inputs) { super(inputs); } }
class CompositeTracker extends StandIn { CompositeTracker(Object... inputs) { super(inputs); } }
class ConfigFactory extends StandIn { ConfigFactory(Object... inputs) { super(inputs); } }
class ConfigHandlerFactory extends StandIn { ConfigHandlerFactory(Object... inputs) { super(inputs); } }
class ConfigurationProvider extends StandIn { ConfigurationProvider(Object... inputs) { super(inputs); } }
class ContextBinding extends StandIn { ContextBinding(Object... inputs) { super(inputs); } }
class ContextDependencies extends StandIn { ContextDependencies(Object... inputs) { super(inputs); } }
class ContextLoadBinding extends StandIn { ContextLoadBinding(Object... inputs) { super(inputs); } }
class ContextProviderFactory extends StandIn { ContextProviderFactory(Object... inputs) { super(inputs); } }
class ContextSet extends StandIn { ContextSet(Object... inputs) { super(inputs); } }
class CookieFactory extends StandIn { CookieFactory(Object... inputs) { super(inputs); } }
class CookieProviderFactory extends StandIn { CookieProviderFactory(Object... inputs) { super(inputs); } }
class CryptoSource extends StandIn { CryptoSource(Object... inputs) { super(inputs); } }
class DependencyBinder extends StandIn { DependencyBinder(Object... inputs) { super(inputs); } }
class DeviceFactory extends StandIn { DeviceFactory(Object... inputs) { super(inputs); } }
class DialogFactory extends StandIn { DialogFactory(Object... inputs) { super(inputs); } }
class DispatchFactory extends StandIn { DispatchFactory(Object... inputs) { super(inputs); } }
class DispatchSource extends StandIn { DispatchSource(Object... inputs) { super(inputs); } }
class DispatcherSelector extends StandIn { DispatcherSelector(Object... inputs) { super(inputs); } }
class DisplayListenerFactory extends StandIn { DisplayListenerFactory(Object... inputs) { super(inputs); } }
class EmptyListenerFactory extends StandIn { EmptyListenerFactory(Object... inputs) { super(inputs); } }
class EndpointProvider extends StandIn { EndpointProvider(Object... inputs) { super(inputs); } }
class EngineFactory extends StandIn {
    EngineFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new RendererConfig(values().toArray());
    }
}
class EventCollector extends StandIn { EventCollector(Object... inputs) { super(inputs); } }
class EventPublisherFactory extends StandIn { EventPublisherFactory(Object... inputs) { super(inputs); } }
class EventSourceFactory extends StandIn { EventSourceFactory(Object... inputs) { super(inputs); } }
class ExchangeWriter extends StandIn { ExchangeWriter(Object... inputs) { super(inputs); } }
class ExecutorFactory extends StandIn { ExecutorFactory(Object... inputs) { super(inputs); } }
class ExtensionFactory extends StandIn { ExtensionFactory(Object... inputs) { super(inputs); } }
class ExternalRendererFactory extends StandIn { ExternalRendererFactory(Object... inputs) { super(inputs); } }
class FastEventFactory extends StandIn { FastEventFactory(Object... inputs) { super(inputs); } }
class FeedbackFactory extends StandIn { FeedbackFactory(Object... inputs) { super(inputs); } }
class FetchFactory extends StandIn { FetchFactory(Object... inputs) { super(inputs); } }
class FirstPartyBridge extends StandIn { FirstPartyBridge(Object... inputs) { super(inputs); } }
class FirstPartyConfig extends StandIn { FirstPartyConfig(Object... inputs) { super(inputs); } }
class FirstPartyLoader extends StandIn { FirstPartyLoader(Object... inputs) { super(inputs); } }
class FirstPartyRendererFactory extends StandIn { FirstPartyRendererFactory(Object... inputs) { super(inputs); } }
class ForegroundHandlerFactory extends StandIn { ForegroundHandlerFactory(Object... inputs) { super(inputs); } }
class GatewayFactory extends StandIn {
    GatewayFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new Gateway(values().toArray());
    }
}
class GestureFactory extends StandIn { GestureFactory(Object... inputs) { super(inputs); } }
class GestureListenerFactory extends StandIn { GestureListenerFactory(Object... inputs) { super(inputs); } }
class HandlerFactory extends StandIn { HandlerFactory(Object... inputs) { super(inputs); } }
class HandlerIndex extends StandIn { HandlerIndex(Object... inputs) { super(inputs); } }
class HeartbeatFactory extends StandIn { HeartbeatFactory(Object... inputs) { super(inputs); } }
class ImpressionFactory extends StandIn { ImpressionFactory(Object... inputs) { super(inputs); } }
class ImpressionListenerFactory extends StandIn { ImpressionListenerFactory(Object... inputs) { super(inputs); } }
class InitialRequestFactory extends StandIn { InitialRequestFactory(Object... inputs) { super(inputs); } }
class InitializerFactory extends StandIn { InitializerFactory(Object... inputs) { super(inputs); } }
class InspectorDataHandler extends StandIn { InspectorDataHandler(Object... inputs) { super(inputs); } }
class InspectorFlagSetter extends StandIn { InspectorFlagSetter(Object... inputs) { super(inputs); } }
class InspectorHandlerFactory extends StandIn { InspectorHandlerFactory(Object... inputs) { super(inputs); } }
class InspectorServerDataSetter extends StandIn { InspectorServerDataSetter(Object... inputs) { super(inputs); } }
class InterceptorFactory extends StandIn { InterceptorFactory(Object... inputs) { super(inputs); } }
class InterceptorSet extends StandIn { InterceptorSet(Object... inputs) { super(inputs); } }
class JsBridge extends StandIn { JsBridge(Object... inputs) { super(inputs); } }
class KeyBinding extends StandIn { KeyBinding(Object... inputs) { super(inputs); } }
class KeyFactory extends StandIn { KeyFactory(Object... inputs) { super(inputs); } }
class LifecycleListenerFactory extends StandIn { LifecycleListenerFactory(Object... inputs) { super(inputs); } }
class LinkFactory extends StandIn { LinkFactory(Object... inputs) { super(inputs); } }
class ListenerFactory extends StandIn { ListenerFactory(Object... inputs) { super(inputs); } }
class ListenerRegistry extends StandIn { ListenerRegistry(Object... inputs) { super(inputs); } }
class ListenerSet extends StandIn { ListenerSet(Object... inputs) { super(inputs); } }
class ListenerSetFactory extends StandIn {
    ListenerSetFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new SignalsService(values().toArray());
    }
}
class LoadListenerFactory extends StandIn { LoadListenerFactory(Object... inputs) { super(inputs); } }
class LoaderFactory extends StandIn { LoaderFactory(Object... inputs) { super(inputs); } }
class LoaderRegistryFactory extends StandIn { LoaderRegistryFactory(Object... inputs) { super(inputs); } }
class LoggerFactory extends StandIn { LoggerFactory(Object... inputs) { super(inputs); } }
class MeasurementFactory extends StandIn { MeasurementFactory(Object... inputs) { super(inputs); } }
class MeasurementFlagHandler extends StandIn { MeasurementFlagHandler(Object... inputs) { super(inputs); } }
class MeasurementGateFactory extends StandIn { MeasurementGateFactory(Object... inputs) { super(inputs); } }
class MediaBinder extends StandIn { MediaBinder(Object... inputs) { super(inputs); } }
class MediaFactory extends StandIn { MediaFactory(Object... inputs) { super(inputs); } }
class MergedValidator extends StandIn { MergedValidator(Object... inputs) { super(inputs); } }
class MetadataProvider extends StandIn { MetadataProvider(Object... inputs) { super(inputs); } }
class MonitorFactory extends StandIn { MonitorFactory(Object... inputs) { super(inputs); } }
class MuteListenerFactory extends StandIn { MuteListenerFactory(Object... inputs) { super(inputs); } }
class NativeConfigFactory extends StandIn { NativeConfigFactory(Object... inputs) { super(inputs); } }
class NativeLoader extends StandIn { NativeLoader(Object... inputs) { super(inputs); } }
class NetworkAdapter extends StandIn { NetworkAdapter(Object... inputs) { super(inputs); } }
class NetworkAdapterFactory extends StandIn { NetworkAdapterFactory(Object... inputs) { super(inputs); } }
class NetworkBridge extends StandIn { NetworkBridge(Object... inputs) { super(inputs); } }
class NetworkBridgeAdapter extends StandIn { NetworkBridgeAdapter(Object... inputs) { super(inputs); } }
class NetworkCache extends StandIn { NetworkCache(Object... inputs) { super(inputs); } }
class NetworkConfig extends StandIn { NetworkConfig(Object... inputs) { super(inputs); } }
class NetworkListener extends StandIn { NetworkListener(Object... inputs) { super(inputs); } }
class NetworkRenderer extends StandIn { NetworkRenderer(Object... inputs) { super(inputs); } }
class NetworkRequestFactory extends StandIn { NetworkRequestFactory(Object... inputs) { super(inputs); } }
class NetworkSignals extends StandIn { NetworkSignals(Object... inputs) { super(inputs); } }
class NoticeFactory extends StandIn { NoticeFactory(Object... inputs) { super(inputs); } }
class NotifyListenerFactory extends StandIn { NotifyListenerFactory(Object... inputs) { super(inputs); } }
class NullSink extends StandIn { NullSink(Object... inputs) { super(inputs); } }
class OpenListenerFactory extends StandIn { OpenListenerFactory(Object... inputs) { super(inputs); } }
class OptionProviderFactory extends StandIn { OptionProviderFactory(Object... inputs) { super(inputs); } }
class OptionsCollector extends StandIn { OptionsCollector(Object... inputs) { super(inputs); } }
class PageProvider extends StandIn { PageProvider(Object... inputs) { super(inputs); } }
class PageRendererFactory extends StandIn { PageRendererFactory(Object... inputs) { super(inputs); } }
class ParserFactory extends StandIn { ParserFactory(Object... inputs) { super(inputs); } }
class PixelFactory extends StandIn { PixelFactory(Object... inputs) { super(inputs); } }
class PreferenceProvider extends StandIn { PreferenceProvider(Object... inputs) { super(inputs); } }
class PrefsFactory extends StandIn { PrefsFactory(Object... inputs) { super(inputs); } }
class ProcessorFactory extends StandIn { ProcessorFactory(Object... inputs) { super(inputs); } }
class PublisherFactory extends StandIn { PublisherFactory(Object... inputs) { super(inputs); } }
class QueryListenerFactory extends StandIn { QueryListenerFactory(Object... inputs) { super(inputs); } }
class QueueFactory extends StandIn { QueueFactory(Object... inputs) { super(inputs); } }
class ReaderFactory extends StandIn { ReaderFactory(Object... inputs) { super(inputs); } }
class RecorderFactory extends StandIn { RecorderFactory(Object... inputs) { super(inputs); } }
class RecursiveContext extends StandIn { RecursiveContext(Object... inputs) { super(inputs); } }
class RecursiveRendererFactory extends StandIn { RecursiveRendererFactory(Object... inputs) { super(inputs); } }
class RecursiveSchedulerBinding extends StandIn { RecursiveSchedulerBinding(Object... inputs) { super(inputs); } }
class RegistryFactory extends StandIn { RegistryFactory(Object... inputs) { super(inputs); } }
class RenderGraphFactory extends StandIn {
    RenderGraphFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new AdLoader(values().toArray());
    }
}
class RenderHandlerFactory extends StandIn { RenderHandlerFactory(Object... inputs) { super(inputs); } }
class RenderRouter extends StandIn { RenderRouter(Object... inputs) { super(inputs); } }
class RendererAdapterFactory extends StandIn { RendererAdapterFactory(Object... inputs) { super(inputs); } }
class RendererBuilder extends StandIn { RendererBuilder(Object... inputs) { super(inputs); } }
class RendererLookup extends StandIn { RendererLookup(Object... inputs) { super(inputs); } }
class RendererResolver extends StandIn { RendererResolver(Object... inputs) { super(inputs); } }
class RendererSelector extends StandIn { RendererSelector(Object... inputs) { super(inputs); } }
class RendererSelectorFactory extends StandIn { RendererSelectorFactory(Object... inputs) { super(inputs); } }
class RenderingPipeline extends StandIn { RenderingPipeline(Object... inputs) { super(inputs); } }
class ReportFactory extends StandIn { ReportFactory(Object... inputs) { super(inputs); } }
class RequestConfigFactory extends StandIn { RequestConfigFactory(Object... inputs) { super(inputs); } }
class RequestExecutor extends StandIn { RequestExecutor(Object... inputs) { super(inputs); } }
class RequestGateway extends StandIn { RequestGateway(Object... inputs) { super(inputs); } }
class RequestHandlerFactory extends StandIn { RequestHandlerFactory(Object... inputs) { super(inputs); } }
class RequestProviderFactory extends StandIn { RequestProviderFactory(Object... inputs) { super(inputs); } }
class RequestScheduler extends StandIn { RequestScheduler(Object... inputs) { super(inputs); } }
class ResolverChainFactory extends StandIn { ResolverChainFactory(Object... inputs) { super(inputs); } }
class ResourceValidator extends StandIn { ResourceValidator(Object... inputs) { super(inputs); } }
class ResponseHandlerFactory extends StandIn { ResponseHandlerFactory(Object... inputs) { super(inputs); } }
class ResponseParserFactory extends StandIn { ResponseParserFactory(Object... inputs) { super(inputs); } }
class ResponseWriter extends StandIn { ResponseWriter(Object... inputs) { super(inputs); } }
class RewardFactory extends StandIn { RewardFactory(Object... inputs) { super(inputs); } }
class RewardedRendererAdapter extends StandIn { RewardedRendererAdapter(Object... inputs) { super(inputs); } }
class RewardedRendererConfig extends StandIn { RewardedRendererConfig(Object... inputs) { super(inputs); } }
class RtbOptions extends StandIn { RtbOptions(Object... inputs) { super(inputs); } }
class RtbRendererFactory extends StandIn { RtbRendererFactory(Object... inputs) { super(inputs); } }
class SchedulerBinding extends StandIn { SchedulerBinding(Object... inputs) { super(inputs); } }
class SchedulerEventBinding extends StandIn { SchedulerEventBinding(Object... inputs) { super(inputs); } }
class SchedulerFactory extends StandIn { SchedulerFactory(Object... inputs) { super(inputs); } }
class SchedulerFlagBinding extends StandIn { SchedulerFlagBinding(Object... inputs) { super(inputs); } }
class SchedulerLoadBinding extends StandIn { SchedulerLoadBinding(Object... inputs) { super(inputs); } }
class SchedulerOpenBinding extends StandIn { SchedulerOpenBinding(Object... inputs) { super(inputs); } }
class SdkClickBinding extends StandIn { SdkClickBinding(Object... inputs) { super(inputs); } }
class SdkEventBinding extends StandIn { SdkEventBinding(Object... inputs) { super(inputs); } }
class SdkInfoFactory extends StandIn { SdkInfoFactory(Object... inputs) { super(inputs); } }
class ServiceLoaderFactory extends StandIn { ServiceLoaderFactory(Object... inputs) { super(inputs); } }
class SessionFactory extends StandIn { SessionFactory(Object... inputs) { super(inputs); } }
class SessionHandlerFactory extends StandIn { SessionHandlerFactory(Object... inputs) { super(inputs); } }
class SessionRegistryFactory extends StandIn { SessionRegistryFactory(Object... inputs) { super(inputs); } }
class SessionTracker extends StandIn { SessionTracker(Object... inputs) { super(inputs); } }
class SettingHandlerFactory extends StandIn { SettingHandlerFactory(Object... inputs) { super(inputs); } }
class SettingsFactory extends StandIn { SettingsFactory(Object... inputs) { super(inputs); } }
class SettingsProvider extends StandIn { SettingsProvider(Object... inputs) { super(inputs); } }
class ShowListenerFactory extends StandIn { ShowListenerFactory(Object... inputs) { super(inputs); } }
class SignalBindingFactory extends StandIn { SignalBindingFactory(Object... inputs) { super(inputs); } }
class SignalFactory extends StandIn { SignalFactory(Object... inputs) { super(inputs); } }
class SignalsHelper extends StandIn { SignalsHelper(Object... inputs) { super(inputs); } }
class StateBinding extends StandIn { StateBinding(Object... inputs) { super(inputs); } }
class StaticFactory extends StandIn { StaticFactory(Object... inputs) { super(inputs); } }
class TemplateFactory extends StandIn { TemplateFactory(Object... inputs) { super(inputs); } }
class ThirdPartyRendererSource extends StandIn { ThirdPartyRendererSource(Object... inputs) { super(inputs); } }
class ThreadBinding extends StandIn { ThreadBinding(Object... inputs) { super(inputs); } }
class ThrottleFactory extends StandIn { ThrottleFactory(Object... inputs) { super(inputs); } }
class TimeSource extends StandIn { TimeSource(Object... inputs) { super(inputs); } }
class TimeoutReader extends StandIn { TimeoutReader(Object... inputs) { super(inputs); } }
class TimeoutValidator extends StandIn { TimeoutValidator(Object... inputs) { super(inputs); } }
class TimerBinding extends StandIn { TimerBinding(Object... inputs) { super(inputs); } }
class TokenFactory extends StandIn { TokenFactory(Object... inputs) { super(inputs); } }
class TokenResolverFactory extends StandIn { TokenResolverFactory(Object... inputs) { super(inputs); } }
class TopicsApiInvoker extends StandIn { TopicsApiInvoker(Object... inputs) { super(inputs); } }
class TopicsBinder extends StandIn { TopicsBinder(Object... inputs) { super(inputs); } }
class TopicsClient extends StandIn { TopicsClient(Object... inputs) { super(inputs); } }
class TopicsHandlerFactory extends StandIn { TopicsHandlerFactory(Object... inputs) { super(inputs); } }
class TopicsStore extends StandIn { TopicsStore(Object... inputs) { super(inputs); } }
class TrackerFactory extends StandIn { TrackerFactory(Object... inputs) { super(inputs); } }
class TrackerHandlerFactory extends StandIn { TrackerHandlerFactory(Object... inputs) { super(inputs); } }
class TransportFactory extends StandIn { TransportFactory(Object... inputs) { super(inputs); } }
class UriFactory extends StandIn { UriFactory(Object... inputs) { super(inputs); } }
class UsageReporter extends StandIn { UsageReporter(Object... inputs) { super(inputs); } }
class ValueReader extends StandIn { ValueReader(Object... inputs) { super(inputs); } }
class VerificationScriptFactory extends StandIn { VerificationScriptFactory(Object... inputs) { super(inputs); } }
class VideoConfig extends StandIn { VideoConfig(Object... inputs) { super(inputs); } }
class VideoFactory extends StandIn { VideoFactory(Object... inputs) { super(inputs); } }
class VideoRenderer extends StandIn { VideoRenderer(Object... inputs) { super(inputs); } }
class VideoRequest extends StandIn { VideoRequest(Object... inputs) { super(inputs); } }
class ViewFactory extends StandIn { ViewFactory(Object... inputs) { super(inputs); } }
class ViewabilityFactory extends StandIn { ViewabilityFactory(Object... inputs) { super(inputs); } }
class WebUrlBuilder extends StandIn { WebUrlBuilder(Object... inputs) { super(inputs); } }
class WebViewHelper extends StandIn { WebViewHelper(Object... inputs) { super(inputs); } }
class WebViewRenderer extends StandIn { WebViewRenderer(Object... inputs) { super(inputs); } }
class WebViewRequest extends StandIn { WebViewRequest(Object... inputs) { super(inputs); } }
class WorkflowFactory extends StandIn { WorkflowFactory(Object... inputs) { super(inputs); } }
class WorkflowValidator extends StandIn { WorkflowValidator(Object... inputs) { super(inputs); } }
class WrapperFactory extends StandIn { WrapperFactory(Object... inputs) { super(inputs); } }
class WrapperProviderFactory extends StandIn { WrapperProviderFactory(Object... inputs) { super(inputs); } }
class RequestBuilderFactory extends StandIn { RequestBuilderFactory(Object... inputs) { super(inputs); } }
