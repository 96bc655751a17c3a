/*
 * Chains function after input with Guava's transformAsync and wraps the chained future as a
 * ListenableTask. The function runs on executor once input succeeds, and a failed input fails the
 * result.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureChains {
    public static ListenableTask transformAsync(ListenableFuture<Object> input, AsyncFunction<Object, Object> function, Executor executor) {
        return new ListenableTask(Futures.transformAsync(input, function, executor));
    }
}
