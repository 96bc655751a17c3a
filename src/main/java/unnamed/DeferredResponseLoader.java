/*
 * Decides whether an ad response suits this loader and starts loading it asynchronously on the
 * injected executor. The enabled flag is read once from ClientSettings at construction, so later
 * flag changes do not affect an existing instance. isEligible looks only at the response;
 * loadAsync chains an IndexedCallable onto an already completed empty result and attaches a
 * listener.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DeferredResponseLoader implements ResponseLoader {
    public final ConfigProvider config;
    public final Executor executor;
    public final AdClock clock;
    public final boolean enabled;
    public final TaskScheduler scheduler;
    public final AdRepository repository;
    public final SignalStore signalStore;
    public final ResponseValidator validator;
    public final TokenProvider tokenProvider;
    public final EventTracker tracker;

    public DeferredResponseLoader(ConfigProvider config, Executor executor, SignalStore signalStore, TokenProvider tokenProvider, AdClock clock, TaskScheduler scheduler, AdRepository repository, ResponseValidator validator, EventTracker tracker) {
        this.config = config;
        this.executor = executor;
        this.signalStore = signalStore;
        this.tokenProvider = tokenProvider;
        this.clock = clock;
        this.scheduler = scheduler;
        Flag flag = Flags.DEFERRED_LOADING;
        // The stored flag value must be a Boolean; a null or other type fails here with an
        // exception.
        this.enabled = ((Boolean) ClientSettings.instance.flags.get(flag)).booleanValue();
        this.repository = repository;
        this.validator = validator;
        this.tracker = tracker;
    }

    @Override
    public final boolean isEligible(AdRequestInfo request, AdResponseInfo response) {
        NativeConfig nativeConfig = response.nativeConfig;
        // The request is ignored; a null nativeConfig or null content both give false.
        return nativeConfig != null && nativeConfig.content != null;
    }

    @Override
    public final PendingResult loadAsync(AdRequestInfo request, AdResponseInfo response) {
        IndexedSupplier supplier = new IndexedSupplier(17);
        // Because the chain starts from a completed result, the callable is handed to the executor
        // straight away with this loader, the response, the request and the supplier.
        ListenableTask task = FutureChains.transformAsync(ImmediateResult.EMPTY, new IndexedCallable(this, response, request, supplier, 4), this.executor);
        task.addListener(new IndexedRunnable(5), this.executor);
        return task;
    }
}
