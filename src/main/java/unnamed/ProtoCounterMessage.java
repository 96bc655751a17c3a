/*
 * A LiteMessage subclass with an int count and a long timestamp. A single default instance is
 * created and registered with LiteMessage when the class loads. handleMethod maps method codes to
 * a marker byte, a new instance, a schema, a builder or that default instance.
 */
package unnamed;

public final class ProtoCounterMessage extends LiteMessage {

    private static final ProtoCounterMessage DEFAULT_INSTANCE;

    private int count;

    private long timestampMillis;

    @Override
    public final Object handleMethod(int i, LiteMessage message) {
        // The code is shifted down by one. For example, 1 yields the byte 1, 3 yields the schema,
        // 4 yields a new message, 5 yields a builder and 6 yields the default instance. Any other
        // code ends in a thrown exception.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }

            case 3: {
                return new ProtoCounterMessage();
            }

            case 2: {
                return new RawSchema(ProtoCounterMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }

            case 4: {
                return new ProtoMessageBuilder(ProtoCounterMessage.DEFAULT_INSTANCE);
            }

            case 5: {
                return ProtoCounterMessage.DEFAULT_INSTANCE;
            }

            default: {
                throw null;
            }
        }
    }

    static {
        ProtoCounterMessage defaultInstance = new ProtoCounterMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering in the static initializer means the default instance is in place before any
        // lookup through LiteMessage.
        LiteMessage.registerDefault(ProtoCounterMessage.class, defaultInstance);
    }

}
