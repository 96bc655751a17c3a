/*
 * Posts one receipt end to end against the local BillingBackendStub. It waits until AuthTokenStore
 * reports ready, then saves tokens for "u1". Next it builds a BackendService whose context carries
 * the store's auth headers and registers a success and error callback pair under a key. Finally it
 * runs ResponseCallbackTask synchronously and prints what the server received.
 */
package unnamed

import java.util.concurrent.CountDownLatch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The README's example of a caller: mvn -B test -Dtest=ReadmeExample */
@RunWith(RobolectricTestRunner::class)
class ReadmeExample {
    @Test
    fun main() {
        val backend = BillingBackendStub()
        val tokens = AuthTokenStore(RuntimeEnvironment.getApplication(), "u1", true)
        // The latch makes saveTokens run only after the whenReady callback has fired.
        val ready = CountDownLatch(1)
        tokens.whenReady { println("token store ready: $it"); ready.countDown() }
        ready.await()
        tokens.saveTokens("u1", "access", "refresh", "id")

        val config = AppConfig(backend.url(), emptyList())
        // These headers become the service-wide headers of BackendContext, and the Authorization
        // printed below is read from what the server received.
        val headers = tokens.getAuthHeaders("u1", false) as Map<String, String>
        val service = BackendService(HttpClient(), config, BackendContext(HttpClient(), config, headers))
        // The task gets this same list as its last argument, which is how its answer finds the
        // registered callbacks.
        val key = listOf("receipt-1")
        service.pendingCallbacks[key] = listOf(CallbackPair(
            Callback1 { println("subscriber: $it") },
            Callback3 { error, handling, body -> println("${(error as SdkError).code}, $handling: $body") },
        ))
        // The body has fetch_token, so the stub answers 200, and Callback1 prints the subscriber
        // JSON before run() returns.
        ResponseCallbackTask(service, linkedMapOf("fetch_token" to "receipt-1", "app_user_id" to "u1"), null, linkedMapOf<Any, Any>(), null, key).run()
        println("sent Authorization: " + backend.lastHeaders.getFirst("Authorization"))
        // Stopping the server frees the port it picked.
        backend.server.stop(0)
    }
}
