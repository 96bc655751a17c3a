/*
 * Receives a TokenChange whenever a store's saved tokens change.
 */
package unnamed;

public interface TokenListener {
    void onChange(TokenChange change);
}
