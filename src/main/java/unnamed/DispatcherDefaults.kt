/*
 * Exposes a shared Dispatcher over Dispatchers.Default for Java callers.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

object DispatcherDefaults {
    @JvmField
    val DEFAULT = Dispatcher(Dispatchers.Default)
}
