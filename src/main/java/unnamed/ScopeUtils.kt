/*
 * Wraps a context as a ContextScope, and copies a JSONArray's elements in order into an ArrayList.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import org.json.JSONArray

object ScopeUtils {
    @JvmStatic
    fun scopeOf(context: CoroutineContext) = ContextScope(context)

    @JvmStatic
    fun toList(array: JSONArray) = ArrayList((0 until array.length()).map(array::get))
}
