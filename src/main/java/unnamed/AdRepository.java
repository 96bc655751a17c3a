/*
 * Loads a PendingResult from request info and a native config.
 */
package unnamed;

public interface AdRepository {
    PendingResult load(AdRequestInfo request, NativeConfig nativeConfig);
}
