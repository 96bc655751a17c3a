/*
 * Runs a version check for the app's own package and retries it a limited number of times. Mode 0
 * only moves the work onto the host's executor by submitting a mode-1 copy of itself. Mode 1 reads
 * the package's versionCode and asks VersionChecker for a result. It delivers any result unless
 * that result has code 32768. After that code or any exception it schedules a mode-0 task for the
 * next attempt, and after attempt 3 it delivers null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class VersionCheckRetryTask implements Runnable {

    public final int attempt;

    public final ResultSink callback;

    public final long delayMillis;

    public final VersionCheckHost host;

    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Hand the actual check over to the host's executor.
                VersionCheckHost host = this.host;
                VersionCheckRetryTask task = new VersionCheckRetryTask(host, this.callback, this.attempt, this.delayMillis, 1);
                host.executor.execute(task);
                break;
            }

            default: {
                VersionCheckHost host = this.host;
                ResultSink callback = this.callback;

                try {
                    VersionCheckResult result;
                    Context context = host.context;
                    PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

                    result = VersionChecker.check(context, context.getPackageName(), Integer.toString(pi.versionCode));

                    // A result carrying code 32768 is not delivered. It goes on to the retry below
                    // in the same way a thrown exception does.
                    if (!result.hasCode() || result.code() != 32768L) {
                        callback.deliver(result);
                        return;
                    }
                }
                catch (Throwable ignored) {
                    // Failures fall through to the retry below.
                }
                // Trace from attempt 1: a failure schedules attempt 2 after 100 ms, a failure
                // there schedules attempt 3 after 200 ms, and a failure on attempt 3 delivers
                // null.
                if (this.attempt < 3) {
                    long delay;
                    if (this.attempt == 1) {
                        delay = 100L;
                    } else {
                        delay = 2 * this.delayMillis;
                    }

                    VersionCheckRetryTask task = new VersionCheckRetryTask(host, callback, this.attempt + 1, delay, 0);

                    // A delay of zero or less runs the next task at once on this thread. Since
                    // that task is mode 0, it still goes to the executor.
                    if (delay > 0L) {
                        host.scheduler.schedule(task, delay);
                    } else {
                        task.run();
                    }
                } else {
                    callback.deliver(null);
                }
                break;
            }
        }
    }

    public VersionCheckRetryTask(VersionCheckHost host, ResultSink callback, int attempt, long delayMillis, int mode) {
        this.mode = mode;
        this.host = host;
        this.callback = callback;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

}
