/*
 * Robolectric tests for RcElementDecoder, lite message method codes, TitleMode serialization by
 * name, and listFillContinuation on a fake scope. The decoding tests share one text, its gzip form
 * and a truncated digest.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecodingAndMessagesTest {
    private val text = "element".toByteArray()
    /**
     * copyOf(24) keeps the first 24 of SHA-256's 32 digest bytes as the checksum that each decoder
     * receives.
     */
    private val checksum = MessageDigest.getInstance("SHA-256").digest(text).copyOf(24)
    private val gzipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text) } }.toByteArray()

    @Test
    fun decodesIdentityAndGzipWithoutMovingTheBuffer() {
        // Starting at position 3 lets the test confirm that decode leaves the buffer's position
        // where it found it.
        val buffer = ByteBuffer.wrap(gzipped).position(3)
        assertArrayEquals(text, RcElementDecoder(checksum, buffer, ContentEncoding.GZIP.id).decode())
        assertEquals(3, buffer.position())
        assertArrayEquals(text, RcElementDecoder(checksum, ByteBuffer.wrap(text), ContentEncoding.IDENTITY.id).decode())
    }

    @Test
    fun decodeRejectsBadElements() {
        // Each of these must throw ElementDecodingException: a checksum one byte short, the BROTLI
        // id, id 99 (which matches no encoding), and gzip data cut to 12 bytes.
        val bad = listOf(
            RcElementDecoder(checksum.copyOf(23), ByteBuffer.wrap(text), ContentEncoding.IDENTITY.id),
            RcElementDecoder(checksum, ByteBuffer.wrap(text), ContentEncoding.BROTLI.id),
            RcElementDecoder(checksum, ByteBuffer.wrap(text), 99),
            RcElementDecoder(checksum, ByteBuffer.wrap(gzipped.copyOf(12)), ContentEncoding.GZIP.id),
        )
        bad.forEach { assertThrows(ElementDecodingException::class.java) { it.decode() } }
    }

    @Test
    fun messagesAnswerTheirMethods() {
        // Code 6 must return the default instance that the registry then holds for the class.
        val counter = ProtoCounterMessage().handleMethod(6, null) as LiteMessage
        assertSame(counter, LiteMessage.defaults[ProtoCounterMessage::class.java])
        // Code 1 must answer byte 1, code 4 a new instance of the class, and code 3 a RawSchema
        // naming the default.
        assertEquals(1.toByte(), counter.handleMethod(1, null))
        assertEquals(ProtoCounterMessage::class.java, counter.handleMethod(4, null).javaClass)
        assertSame(counter, (counter.handleMethod(3, null) as RawSchema).defaultInstance)
        val pair = ProtoStringPairMessage()
        // Code 5 must give a builder holding the registered default and a new message of the same
        // class.
        val builder = pair.handleMethod(5, null) as ProtoMessageBuilder
        assertSame(LiteMessage.defaults[ProtoStringPairMessage::class.java], builder.defaultInstance)
        assertEquals(ProtoStringPairMessage::class.java, builder.instance.javaClass)
        assertEquals(3, (pair.handleMethod(3, null) as RawSchema).objects.size)
    }

    @Test
    fun titleModeSerializesByName() {
        val serializer = TitleMode.Companion.serializer() as ValueSerializer<TitleMode>
        assertEquals("\"TitleAndDescription\"", Json.encodeToString(serializer, TitleMode.TitleAndDescription))
        assertEquals(TitleMode.Title, Json.decodeFromString(serializer, "\"Title\""))
    }

    /**
     * flagAsync hands out the preset flags in order and counts its calls; resultAsync reports the
     * count reached.
     */
    private class Scope(vararg val flags: Boolean) : CoroutineScope {
        override val coroutineContext = Job()
        var count = 0
        override fun flagAsync() = CompletableDeferred(flags[count++])
        override fun resultAsync() = CompletableDeferred<Any?>("result $count")
    }

    @Test
    fun listFillAddsPlaceholdersForTrueFlags() = runBlocking {
        val target = ArrayList<Any?>()
        // "result 2" shows that resultAsync ran when two flags had been taken, and that both true
        // flags added placeholders.
        assertEquals("result 2", Scope(true, true, false).listFillContinuation(listOf(null, null, null), target))
        assertEquals(listOf(PlaceholderEntry(1, null, 0), PlaceholderEntry(1, null, 0)), target)
        val scope = Scope(false)
        assertSame(scope, scope.listFillContinuation(listOf(null), target))
        // A non-null element must fail with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { scope.listFillContinuation(listOf("x"), target) } }
        // Unit makes runBlocking's value Unit, so the test method has the void return type that
        // JUnit expects.
        Unit
    }
}
