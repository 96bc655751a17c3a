/*
 * Builds a CryptoPrimitive from key material, throwing GeneralSecurityException on failure.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    CryptoPrimitive createPrimitive(KeyMaterial keyMaterial) throws GeneralSecurityException;
}
