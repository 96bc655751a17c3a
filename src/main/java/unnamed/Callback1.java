/*
 * Untyped one-argument callback; StoreLoader calls it with the load outcome.
 */
package unnamed;

public interface Callback1 {
    void call(Object value);
}
