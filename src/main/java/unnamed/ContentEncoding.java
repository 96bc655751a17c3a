/*
 * Content encodings with stable numeric ids, which decoders receive instead of the enum.
 */
package unnamed;

public enum ContentEncoding {
    IDENTITY(0),
    GZIP(1),
    BROTLI(2),
    ZSTD(3);

    private final int id;

    ContentEncoding(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
