/*
 * Robolectric tests for AuthTokenStore with user u1. ready() makes an enabled store and waits for
 * whenReady to report true exactly once. reload() retries fresh stores until saved values appear.
 * The tests cover headers and listeners, persistence until clear, a disabled store and stored JSON
 * arrays.
 */
package unnamed

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthTokenStoreTest {
    private val bearer = mapOf("Authorization" to "Bearer access")

    private fun ready(): AuthTokenStore {
        val store = AuthTokenStore(RuntimeEnvironment.getApplication(), "u1", true)
        val answers = LinkedBlockingQueue<Any>()
        store.whenReady { answers.add(it) }
        // Waits up to five seconds for the asynchronous load to report success.
        assertEquals(true, answers.poll(5, TimeUnit.SECONDS))
        // Gives a wrongly repeated callback time to arrive before the next poll checks for it.
        Thread.sleep(100)
        assertNull("a whenReady callback is called once", answers.poll())
        return store
    }

    /** A new store for u1 once what the earlier ones saved has reached SharedPreferences. */
    private fun reload(expected: Map<*, *>): AuthTokenStore {
        // Checks at most 50 fresh stores. If none match, a 51st is returned unchecked, and the
        // caller's assertion reports the mismatch.
        repeat(50) {
            val store = ready()
            if (store.getAuthHeaders("u1", false) == expected) return store
        }
        return ready()
    }

    @Test
    fun savedTokensBecomeAuthHeadersAndAreHeard() {
        val store = ready()
        val changes = ArrayList<TokenChange>()
        store.listener = TokenListener { changes.add(it) }
        store.saveTokens("u1", "access", "refresh", "id")
        assertEquals(bearer, store.getAuthHeaders("u1", false))
        // Passing true, or another user's ID, must give no headers even right after saving.
        assertEquals(emptyMap<Any, Any>(), store.getAuthHeaders("u1", true))
        assertEquals(emptyMap<Any, Any>(), store.getAuthHeaders("u2", false))
        store.clear("u1")
        assertEquals(emptyMap<Any, Any>(), store.getAuthHeaders("u1", false))
        // The listener hears the save as the access token and the clear as null.
        assertEquals(listOf("access", null), changes.map { it.accessToken })
    }

    @Test
    fun tokensPersistUntilCleared() {
        ready().saveTokens("u1", "access", "refresh", "id")
        val reloaded = reload(bearer)
        assertEquals(bearer, reloaded.getAuthHeaders("u1", false))
        reloaded.clear("u1")
        assertEquals(emptyMap<Any, Any>(), reload(emptyMap<Any, Any>()).getAuthHeaders("u1", false))
    }

    @Test
    fun disabledStoreKeepsNothing() {
        val store = AuthTokenStore(RuntimeEnvironment.getApplication(), "u1", false)
        store.whenReady { throw AssertionError("a disabled store is never ready") }
        store.saveTokens("u1", "access", "refresh", "id")
        assertEquals(emptyMap<Any, Any>(), store.getAuthHeaders("u1", false))
    }

    @Test
    fun storedArrayNeedsJson() {
        val store = ready()
        // JSON text gives the array's elements in order, with the number kept as an Int.
        store.putValue("list", """{"": ["a", 2]}""")
        assertEquals(listOf("a", 2), store.getStoredArray("list"))
        store.putValue("list", "not json")
        // Text that is not JSON gives null rather than throwing.
        assertNull(store.getStoredArray("list"))
    }
}
