package unnamed;

import java.io.Closeable;

public final class CloseableUtils {
    /** Closes closeable after cause was thrown, keeping cause as the failure. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }
}
