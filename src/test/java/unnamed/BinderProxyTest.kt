/*
 * Robolectric tests that run binder proxies against RemoteServiceStub. The attribution proxy must
 * read back text and a list. The callback proxy must send a listener binder and then a string
 * under code 1. The service proxy must send code 1, yet fail with SecurityException when it is
 * built for another descriptor.
 */
package unnamed

import android.os.Binder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BinderProxyTest {
    /**
     * Descriptor the stub answers to for attribution calls.
     */
    private val attribution = "com.google.android.gms.ads.internal.formats.client.IAttributionInfo"

    @Test
    fun attributionProxyReadsTextAndList() {
        val proxy = AttributionInfoProxy(RemoteServiceStub(attribution, "Ad", listOf("a", "b", "c")))
        assertEquals("Ad", proxy.attributionText)
        assertEquals(listOf("a", "b", "c"), proxy.attributionList)
    }

    @Test
    fun callbackProxySendsListenerThenString() {
        val service = RemoteServiceStub("unnamed.ICallbackService", null, null)
        val listener = Binder()
        // The lambda implements asBinder, so the proxy writes the plain Binder, which the stub
        // must hand back unchanged.
        CallbackProxy(service, "unnamed.ICallbackService", 0).sendCallback({ listener }, "x")
        assertEquals(1, service.lastCode)
        assertSame(listener, service.listener)
        assertEquals("x", service.value)
    }

    @Test
    fun serviceProxySendsCommandAndRethrowsRemoteFailure() {
        val service = RemoteServiceStub("unnamed.IRemoteService", null, null)
        ServiceProxy(service, "unnamed.IRemoteService", 0).sendCommand()
        assertEquals(1, service.lastCode)
        val failure = runCatching { ServiceProxy(service, "unnamed.IOther", 0).sendCommand() }.exceptionOrNull()
        assertEquals(SecurityException::class.java, failure?.javaClass)
    }
}
