/*
 * Passes the given message straight to LiteMessageBuilder's constructor.
 */
package unnamed;

public final class ProtoMessageBuilder extends LiteMessageBuilder {

    public ProtoMessageBuilder(LiteMessage message) {
        super(message);
    }

}
