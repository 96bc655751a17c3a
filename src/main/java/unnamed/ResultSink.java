/*
 * Accepts VersionCheckResult values through a single deliver call.
 */
package unnamed;

public interface ResultSink {
    void deliver(VersionCheckResult result);
}
