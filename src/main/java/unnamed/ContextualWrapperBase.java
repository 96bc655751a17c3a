/*
 * ContextWrapper whose base context is created from the config's Configuration, so its resources
 * resolve under that configuration.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextualWrapperBase extends ContextWrapper {
    public ContextualWrapperBase(Context context, WrapperConfig config) {
        super(context.createConfigurationContext(config.configuration));
    }
}
