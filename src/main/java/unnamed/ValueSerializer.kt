/*
 * KSerializer subtype that adds no members and serves as a named serializer type.
 */
package unnamed

import kotlinx.serialization.KSerializer

interface ValueSerializer<T> : KSerializer<T>
