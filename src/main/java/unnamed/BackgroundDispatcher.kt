/*
 * Shared Dispatcher that forwards every dispatched block to the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher : Dispatcher(Dispatchers.IO)
