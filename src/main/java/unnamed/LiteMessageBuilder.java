package unnamed;

public class LiteMessageBuilder {
    public final LiteMessage defaultInstance;
    public final LiteMessage instance;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Code 4 asks a message for a new instance.
        this.instance = (LiteMessage) defaultInstance.handleMethod(4, null);
    }
}
