/*
 * Schedules a runnable to run after a delay in milliseconds.
 */
package unnamed;

public interface TaskScheduler {
    void schedule(Runnable task, long delayMillis);
}
