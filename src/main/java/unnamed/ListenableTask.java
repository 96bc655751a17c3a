/*
 * PendingResult that forwards every ListenableFuture call to the wrapped future, so Guava futures
 * can be used as PendingResults.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ListenableTask extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> implements PendingResult {
    public ListenableTask(ListenableFuture<Object> future) {
        super(future);
    }
}
