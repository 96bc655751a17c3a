/*
 * Empty interface type; it declares no methods.
 */
package unnamed;

public interface TokenProvider {
}
