/*
 * A LiteMessage subclass with a presence bit field and two string fields that default to empty. It
 * registers a default instance when the class loads, and its handleMethod answers with a new
 * instance, a schema or a builder.
 */
package unnamed;

public final class ProtoStringPairMessage extends LiteMessage {

    private static final ProtoStringPairMessage DEFAULT_INSTANCE;

    private int bitField0;

    private String title = "";

    private String description = "";

    @Override
    public final Object handleMethod(int i, LiteMessage message) {
        // MethodCodes.toOrdinal turns the code into a case number. Unlike ProtoCounterMessage, any
        // case not listed here returns null instead of throwing.
        switch (MethodCodes.toOrdinal(i)) {
            case 3:
                return new ProtoStringPairMessage();
            case 2:
                return new RawSchema(ProtoStringPairMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new ProtoMessageBuilder(ProtoStringPairMessage.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ProtoStringPairMessage defaultInstance = new ProtoStringPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(ProtoStringPairMessage.class, defaultInstance);
    }

}
