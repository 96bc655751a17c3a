/*
 * Coroutine scope that also offers a deferred Boolean and a deferred untyped result.
 */
package unnamed

import kotlinx.coroutines.Deferred

interface CoroutineScope : kotlinx.coroutines.CoroutineScope {
    fun flagAsync(): Deferred<Boolean>

    fun resultAsync(): Deferred<Any?>
}
