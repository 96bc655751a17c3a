package unnamed

import kotlinx.coroutines.channels.Channel

/** A kotlinx Channel; Java callers send with its offer(element), which is trySend. */
class EventChannel<E>(channel: Channel<E>) : Channel<E> by channel
