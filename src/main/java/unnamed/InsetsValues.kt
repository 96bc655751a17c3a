/*
 * Immutable left, top, right and bottom inset amounts; fromPlatform copies them from an
 * android.graphics.Insets.
 */
package unnamed

import android.graphics.Insets

class InsetsValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    companion object {
        @JvmStatic
        fun fromPlatform(insets: Insets) = InsetsValues(insets.left, insets.top, insets.right, insets.bottom)
    }
}
