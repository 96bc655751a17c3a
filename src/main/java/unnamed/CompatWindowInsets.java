/*
 * Wraps platform WindowInsets and delegates to an InsetsConsumer created with this wrapper.
 */
package unnamed;

import android.view.WindowInsets;

public final class CompatWindowInsets {
    public final PlatformInsetsImpl impl;

    public CompatWindowInsets(WindowInsets insets) {
        this.impl = new InsetsConsumer(this, insets);
    }
}
