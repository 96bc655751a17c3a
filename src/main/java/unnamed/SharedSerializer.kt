/*
 * Serializes TitleMode as its constant name under a primitive string descriptor, so
 * TitleAndDescription becomes "TitleAndDescription". Decoding calls valueOf, which throws
 * IllegalArgumentException for an unknown name.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SharedSerializer : ValueSerializer<TitleMode> {
    override val descriptor = PrimitiveSerialDescriptor("unnamed.TitleMode", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TitleMode) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder) = TitleMode.valueOf(decoder.decodeString())
}
