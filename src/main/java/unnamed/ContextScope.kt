/*
 * TaskScope over a given coroutine context, adding nothing to it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextScope(override val coroutineContext: CoroutineContext) : TaskScope
