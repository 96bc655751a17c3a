/*
 * Runnable chosen by index: 5 logs at debug level that a deferred load finished, and any other
 * index throws IllegalStateException.
 */
package unnamed;

import android.util.Log;

public final class IndexedRunnable implements Runnable {
    public final int index;

    public IndexedRunnable(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 5:
                Log.d("unnamed", "Deferred load finished.");
                break;
            default:
                Unreachable.fail();
        }
    }
}
