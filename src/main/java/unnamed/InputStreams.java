/*
 * Reads an input stream to its end into one byte array.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreams {
    public static byte[] readBytes(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
