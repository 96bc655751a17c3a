package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    /** Each flag's value, its default until a caller puts another. */
    public final Map<Flag, Object> flags = new ConcurrentHashMap<>(Map.of(Flags.DEFERRED_LOADING, Boolean.FALSE));
}
