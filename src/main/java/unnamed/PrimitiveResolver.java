/*
 * Turns serialized key data into a primitive object, throwing GeneralSecurityException on failure.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveResolver {
    Object resolvePrimitive(SerializedKeyData keyData) throws GeneralSecurityException;
}
