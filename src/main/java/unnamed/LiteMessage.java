/*
 * Base for messages that answer numbered codes through handleMethod. A concurrent static map holds
 * one default instance per class, and a new registration replaces the old one.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    public static final Map<Class, LiteMessage> defaults = new ConcurrentHashMap<>();

    public abstract Object handleMethod(int code, LiteMessage message);

    public static void registerDefault(Class type, LiteMessage defaultInstance) {
        defaults.put(type, defaultInstance);
    }
}
