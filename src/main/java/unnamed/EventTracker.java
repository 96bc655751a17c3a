/*
 * Empty interface type with no methods.
 */
package unnamed;

public interface EventTracker {
}
