/*
 * Untyped callback taking three arguments and returning nothing.
 */
package unnamed;

public interface Callback3 {
    void call(Object first, Object second, Object third);
}
