/*
 * AsyncFunction that picks its behavior by index and reads four untyped captured values. Only
 * index 4 is handled. When the DeferredResponseLoader in first is enabled, its repository loads
 * with third as the request and with second's native config. Otherwise the Supplier in fourth
 * provides the future. Any other index throws through Unreachable.fail.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

public final class IndexedCallable implements AsyncFunction<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int index;

    public IndexedCallable(Object first, Object second, Object third, Object fourth, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.index = index;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        switch (index) {
            case 4: {
                DeferredResponseLoader loader = (DeferredResponseLoader) first;
                if (loader.enabled) {
                    return loader.repository.load((AdRequestInfo) third, ((AdResponseInfo) second).nativeConfig);
                }
                return (ListenableFuture<Object>) ((Supplier) fourth).get();
            }
            default:
                Unreachable.fail();
                return null;
        }
    }
}
