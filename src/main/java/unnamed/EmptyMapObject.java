/*
 * Shares one immutable empty map as a raw Map constant.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapObject {
    public static final Map INSTANCE = Collections.emptyMap();
}
