/*
 * Decodes a stored element's bytes according to an integer encoding id and returns them only if
 * they match a stored checksum. decode finds the ContentEncoding whose getId equals encodingId,
 * copies the buffer's bytes either as they are or through gzip decompression, then compares a
 * truncated SHA-256 digest with checksum. Every failure, including checked ones such as a missing
 * digest algorithm, leaves decode unchecked.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

public final class RcElementDecoder {

    public final byte[] checksum;
    public final ByteBuffer content;
    public final int encodingId;

    public RcElementDecoder(byte[] checksum, ByteBuffer content, int encodingId) {
        this.checksum = checksum;
        this.content = content;
        this.encodingId = encodingId;
    }

    /**
     * Works on duplicates of content, so the caller's buffer position is left unchanged, and each
     * call repeats the decoding and hashing.
     */
    public final byte[] decode() {
        try {
            ContentEncoding encoding;
            ContentEncoding[] values = ContentEncoding.values();
            int length = values.length;
            int i = 0;
            // Linear search over all encodings; when no id matches, encoding stays null and
            // mapping becomes -1, which is reported as unsupported.
            while (true) {
                if (i >= length) {
                    encoding = null;
                    break;
                }
                ContentEncoding candidate = values[i];
                if (candidate.getId() == this.encodingId) {
                    encoding = candidate;
                    break;
                }
                i++;
            }
            // Turns the matched encoding's ordinal into a case number; for example, an id whose
            // encoding maps to 2 takes the gzip branch.
            int mapping = encoding == null ? -1 : EncodingSwitchMap.$SwitchMap$unnamed$ContentEncoding[encoding.ordinal()];
            byte[] decoded;
            switch (mapping) {
                case 1: {
                    ByteBuffer duplicate = this.content.duplicate();
                    // Rewinding reads from index 0 up to the limit, whatever position the original
                    // buffer had.
                    duplicate.rewind();
                    decoded = new byte[duplicate.remaining()];
                    duplicate.get(decoded);
                    break;
                }
                case 2: {
                    ByteBuffer duplicate = this.content.duplicate();
                    duplicate.rewind();
                    byte[] compressed = new byte[duplicate.remaining()];
                    duplicate.get(compressed);
                    try {
                        GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(compressed));
                        try {
                            decoded = InputStreams.readBytes(gzipStream);
                        } catch (Throwable th) {
                            CloseableUtils.closeFinally(gzipStream, th);
                            throw th;
                        }
                        gzipStream.close();
                    } catch (IOException e) {
                        throw new ElementDecodingException("Failed to gzip-decode element.", e);
                    }
                    break;
                }
                case -1:
                case 3:
                case 4:
                    throw new ElementDecodingException("Unsupported content encoding id " + this.encodingId + '.', null);
                default:
                    Unreachable.fail();
                    return null;
            }
            // The stored checksum is the first 24 bytes of the SHA-256 digest of the decoded content.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest(decoded);
            // The stored checksum must be exactly 24 bytes long; any other length never matches.
            if (Arrays.equals(Arrays.copyOf(digest, 24), this.checksum)) {
                return decoded;
            }
            throw new ElementDecodingException("RC element checksum verification failed.", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
