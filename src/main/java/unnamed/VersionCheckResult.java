/*
 * Optional numeric code from a version check; call code() only when hasCode() is true.
 */
package unnamed;

public final class VersionCheckResult {
    private final Long code;

    public VersionCheckResult(Long code) {
        this.code = code;
    }

    public boolean hasCode() {
        return code != null;
    }

    public long code() {
        return code;
    }
}
