/*
 * Tests ResponseCallbackTask in two forms against BillingBackendStub and against servers that
 * fail. The receipt form goes through BackendService and calls back the pair stored under a key in
 * pendingCallbacks. The plain form takes an endpoint with an error lambda and a result lambda.
 * Together they show how answers are mapped: 200 gives the body, 400, 404 and 503 give their
 * ErrorCode and ReceiptErrorHandling, and a refused connection gives NetworkError. A fallback URL
 * that answers turns that failure into success. Both forms append what they receive to one results
 * list in order.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseCallbackTaskTest {
    private val backend = BillingBackendStub()
    private val receipt = linkedMapOf<Any, Any>("fetch_token" to "t1", "app_user_id" to "u1")
    private val key = listOf("t1")
    /**
     * Holds either the single success body or error code, then handling or status, then body.
     */
    private val results = ArrayList<Any?>()

    @After
    fun stop() = backend.server.stop(0)

    /**
     * Service headers carry X-Service and task headers carry X-Task, so one request shows whether
     * both reached the server.
     */
    private fun postReceipt(baseUrl: String, body: LinkedHashMap<Any, Any>, fallbackUrls: List<String> = emptyList()): BackendService {
        val config = AppConfig(baseUrl, fallbackUrls)
        val service = BackendService(HttpClient(), config, BackendContext(HttpClient(), config, mapOf("X-Service" to "s")))
        service.pendingCallbacks[key] = listOf(CallbackPair(Callback1 { results.add(it) }, Callback3 { error, handling, body -> results.addAll(listOf((error as SdkError).code, handling, body)) }))
        ResponseCallbackTask(service, body, null, linkedMapOf("X-Task" to "t"), null, key).run()
        // Whatever the outcome, the task removes the key's callbacks once it has answered.
        assertFalse(service.pendingCallbacks.containsKey(key))
        return service
    }

    /**
     * Network failures reach only the first lambda, with just an error code. The second lambda
     * gets an error or null, the HTTP status and the body as text.
     */
    private fun call(baseUrl: String, endpoint: Endpoint) {
        val context = BackendContext(HttpClient(), AppConfig(baseUrl, emptyList<String>()), mapOf("X-Service" to "s"))
        ResponseCallbackTask(context, endpoint, receipt, null, { results.add((it as SdkError).code) }) { error, status, body ->
            results.addAll(listOf((error as SdkError?)?.code, status, body?.toString()))
        }.run()
    }

    /**
     * Starts a server to obtain a free port, then stops it, so the URL names a loopback port where
     * nothing listens.
     */
    private fun unreachableUrl() = BillingBackendStub().run { server.stop(0); url() }

    @Test
    fun receiptReachesSuccessCallbackWithBothHeaders() {
        postReceipt(backend.url(), receipt)
        // single() also proves that the error callback added nothing.
        val subscriber = (results.single() as JSONObject).getJSONObject("subscriber")
        assertEquals("u1", subscriber.getString("original_app_user_id"))
        // The stub grants nothing, so entitlements is an empty object.
        assertEquals(0, subscriber.getJSONObject("entitlements").length())
        assertEquals("s", backend.lastHeaders.getFirst("X-Service"))
        assertEquals("t", backend.lastHeaders.getFirst("X-Task"))
    }

    @Test
    fun plainCallReachesResultCallback() {
        call(backend.url(), Endpoints.receipt)
        // A 200 reaches the result lambda with a null error.
        assertNull(results[0])
        assertEquals(200, results[1])
    }

    @Test
    fun errorAnswersPickTheirHandling() {
        // Without fetch_token the stub answers 400, which maps to InvalidRequestError handled as
        // SHOULD_BE_MARKED_SYNCED.
        postReceipt(backend.url(), linkedMapOf("app_user_id" to "u1"))
        assertEquals(listOf(ErrorCode.InvalidRequestError, ReceiptErrorHandling.SHOULD_BE_MARKED_SYNCED), results.take(2))
        assertEquals("fetch_token is missing", (results[2] as JSONObject).getString("message"))
        results.clear()
        // An unknown path gives 404, which maps to UnsupportedError and keeps the raw body.
        call(backend.url(), Endpoint("/v1/unknown"))
        assertEquals(listOf(ErrorCode.UnsupportedError, 404, """{"message":"Not found"}"""), results)
        results.clear()
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A length of -1 sends 503 with no body, so the expected body is null.
        failing.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        failing.start()
        postReceipt("http://127.0.0.1:" + failing.address.port, receipt)
        failing.stop(0)
        assertEquals(listOf(ErrorCode.ServerError, ReceiptErrorHandling.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME, null), results)
    }

    @Test
    fun unreachableServerGivesNetworkErrorUnlessAFallbackAnswers() {
        postReceipt(unreachableUrl(), receipt)
        // A receipt that cannot be sent maps to SHOULD_NOT_CONSUME.
        assertEquals(listOf(ErrorCode.NetworkError, ReceiptErrorHandling.SHOULD_NOT_CONSUME, null), results)
        results.clear()
        call(unreachableUrl(), Endpoints.receipt)
        assertEquals(listOf(ErrorCode.NetworkError), results)
        results.clear()
        // The first fallback also refuses, and the second is the live stub, so the later
        // fallback's answer still reaches the success callback.
        postReceipt(unreachableUrl(), receipt, listOf(unreachableUrl(), backend.url()))
        assertEquals(JSONObject::class.java, results.single()!!.javaClass)
    }
}
