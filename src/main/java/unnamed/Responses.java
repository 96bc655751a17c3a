/*
 * Treats only 2xx status codes as success; for example, 204 passes and 304 fails.
 */
package unnamed;

public final class Responses {
    public static boolean isSuccessful(HttpResult result) {
        return result.statusCode >= 200 && result.statusCode < 300;
    }
}
