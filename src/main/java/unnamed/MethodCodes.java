/*
 * Maps a one-based method code to its zero-based ordinal, for example 4 to 3.
 */
package unnamed;

public final class MethodCodes {
    public static int toOrdinal(int code) {
        return code - 1;
    }
}
