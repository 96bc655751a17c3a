/*
 * Wraps a new kotlinx Channel in an EventChannel, and a null overflow policy becomes SUSPEND.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object Channels {
    @JvmStatic
    fun <E> create(capacity: Int, onBufferOverflow: BufferOverflow?, flags: Int) =
        EventChannel<E>(Channel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND))
}
