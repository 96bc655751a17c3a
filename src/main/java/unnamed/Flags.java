/*
 * Defines the deferred-loading Flag key; ClientSettings defaults it to false.
 */
package unnamed;

public final class Flags {
    public static final Flag DEFERRED_LOADING = new Flag();
}
