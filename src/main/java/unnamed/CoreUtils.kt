/*
 * Static helpers for Java. combine merges two contexts, and the second wins on shared keys. launch
 * starts block in scope, and a null context counts as empty. report logs an SdkError's code and
 * message at error level.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CoreUtils {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext) = first + second

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun report(error: SdkError) {
        Log.e("unnamed", "${error.code}: ${error.message}")
    }
}
