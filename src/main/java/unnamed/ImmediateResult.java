/*
 * Shared ListenableTask that has already completed with null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

public final class ImmediateResult {
    public static final ListenableTask EMPTY = new ListenableTask(Futures.immediateFuture(null));
}
