/*
 * Starts an AuthTokenStore in a fixed order. It reads the per-user preferences on background, then
 * updates the store and takes its waiting callbacks under the store's lock. It calls those
 * callbacks on dispatcher and finally writes the queued updates back on background.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Loads an AuthTokenStore's persisted values, answers its pending callbacks, then persists its updates. */
class StoreLoader(
    private val context: Context,
    private val userID: String,
    private val dispatcher: CoroutineDispatcher,
    private val background: CoroutineDispatcher,
    private val store: AuthTokenStore,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = context.getSharedPreferences("RC-tokens-$userID", Context.MODE_PRIVATE)
        // A failing read is caught and becomes false, so the callbacks still run and learn that
        // the load failed.
        val initialized = withContext(background) { runCatching { synchronized(store) { store.store.putAll(preferences.all) } }.isSuccess }
        val callbacks = synchronized(store) {
            store.initialized = initialized
            store.loaded = true
            // Copying and clearing inside the same lock that sets loaded hands out each waiting
            // callback only once.
            ArrayList(store.pendingCallbacks).also { store.pendingCallbacks.clear() }
        }
        withContext(dispatcher) { callbacks.forEach { (it as Callback1).call(initialized) } }
        withContext(background) {
            for (update in store.updates) {
                update as StoreUpdate
                // A null value removes the key. Each update uses its own editor, which apply()
                // saves asynchronously.
                preferences.edit().apply { if (update.value == null) remove(update.key) else putString(update.key, update.value) }.apply()
            }
        }
    }
}
