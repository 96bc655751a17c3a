/*
 * Declares an empty interface; it carries no methods.
 */
package unnamed;

public interface CryptoPrimitive {
}
