/*
 * Exposes gesture and tappable-element insets from a platform WindowInsets, converting each one
 * with InsetsValues.fromPlatform on first request and caching it in a public field. Later calls
 * return the cached value. setStableInsets is overridden with an empty body, so values passed to
 * it are not stored.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsConsumer extends PlatformInsetsImpl {
    /**
     * Null means not yet computed; a value assigned here from outside is returned as is, without
     * reading platformInsets.
     */
    public InsetsValues systemGestureInsets = null;
    public InsetsValues mandatorySystemGestureInsets = null;
    public InsetsValues tappableElementInsets = null;

    /**
     * Both insets objects go to the base constructor; the getters read platformInsets from the
     * base.
     */
    public InsetsConsumer(CompatWindowInsets compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    @Override
    public InsetsValues getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = InsetsValues.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public InsetsValues getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetsValues.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public InsetsValues getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetsValues.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public void setStableInsets(InsetsValues insets) {
    }
}
