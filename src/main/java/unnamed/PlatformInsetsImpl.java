/*
 * Base for platform inset access. It holds the WindowInsets it wraps and declares getters for
 * system gesture, mandatory system gesture and tappable element insets, plus a stable-insets
 * setter, all using InsetsValues.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class PlatformInsetsImpl {
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(CompatWindowInsets compatInsets, WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public abstract InsetsValues getSystemGestureInsets();

    public abstract InsetsValues getMandatorySystemGestureInsets();

    public abstract InsetsValues getTappableElementInsets();

    public abstract void setStableInsets(InsetsValues insets);
}
