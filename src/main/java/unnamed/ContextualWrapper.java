/*
 * ContextualWrapperBase subclass that only passes context and config to its base constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextualWrapper extends ContextualWrapperBase {
    public ContextualWrapper(Context context, WrapperConfig config) {
        super(context, config);
    }
}
