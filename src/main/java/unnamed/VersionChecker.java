/*
 * Asks a content provider, through ContentResolver.call, to check a package's version code, and
 * wraps the optional code it returns.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public final class VersionChecker {
    public static final String AUTHORITY = "unnamed.versioncheck";

    /** Asks the host app's provider about this version; throws when it gives no answer. */
    public static VersionCheckResult check(Context context, String packageName, String versionCode) {
        Bundle extras = new Bundle();
        extras.putString("versionCode", versionCode);
        Bundle answer = context.getContentResolver().call(Uri.parse("content://" + AUTHORITY), "checkVersion", packageName, extras);
        if (answer == null) {
            throw new IllegalStateException("No answer from " + AUTHORITY);
        }
        // A missing code key gives a result whose hasCode() is false rather than an error.
        return new VersionCheckResult(answer.containsKey("code") ? answer.getLong("code") : null);
    }
}
