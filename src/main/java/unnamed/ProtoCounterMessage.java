package unnamed;

public final class ProtoCounterMessage extends CompactMessage {

    private static final ProtoCounterMessage DEFAULT_INSTANCE;

    private int count;

    private long timestampMillis;

    @Override
    public final Object runMethod(int i) {
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }

            case 3: {
                return new ProtoCounterMessage();
            }

            case 2: {
                return new CompactRawSchema(ProtoCounterMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }

            case 4: {
                return new CounterMessageBuilder(ProtoCounterMessage.DEFAULT_INSTANCE);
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
        CompactMessage.registerDefault(ProtoCounterMessage.class, defaultInstance);
    }

}
