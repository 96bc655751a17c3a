/*
 * Empty interface type declaring no methods.
 */
package unnamed;

public interface SerializedKeyData {
}
