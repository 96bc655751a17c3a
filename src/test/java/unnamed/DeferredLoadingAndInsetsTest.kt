/*
 * Checks three unrelated pieces against the platform under Robolectric. DeferredResponseLoader
 * accepts only a response whose NativeConfig has content, and while the DEFERRED_LOADING flag is
 * on it loads that config through its injected load function and a counting executor. With the
 * flag off it completes with null. CompatWindowInsets reads each gesture and tappable inset type
 * from platform WindowInsets and keeps the first read. ContextualWrapper applies its own
 * Configuration and keeps the package name. The flag lives on the shared ClientSettings.instance,
 * so the tests depend on the @After reset.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Insets
import android.view.WindowInsets
import com.google.common.util.concurrent.Futures
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DeferredLoadingAndInsetsTest {
    /**
     * The load function below turns this content into "loaded native".
     */
    private val response = AdResponseInfo(NativeConfig("native"))
    /**
     * Counts every task handed to the loader's executor, which runs it inline on the test thread.
     */
    private var executed = 0

    @After
    fun resetFlag() {
        // ClientSettings.instance outlives a single test, so without this reset the enabled test
        // would leave the flag on for disabledLoaderCompletesEmpty, which never sets it.
        ClientSettings.instance.flags[Flags.DEFERRED_LOADING] = false
    }

    /**
     * Every collaborator is an anonymous object with no overrides, except the counting executor
     * and the load function, which returns an already completed future holding "loaded " plus the
     * config content.
     */
    private fun loader() = DeferredResponseLoader(
        object : ConfigProvider {}, Executor { executed++; it.run() }, object : SignalStore {}, object : TokenProvider {},
        object : AdClock {}, { _, _ -> }, { _, config -> ListenableTask(Futures.immediateFuture("loaded " + config.content)) },
        object : ResponseValidator {}, object : EventTracker {},
    )

    @Test
    fun enabledLoaderLoadsTheNativeConfig() {
        ClientSettings.instance.flags[Flags.DEFERRED_LOADING] = true
        val loader = loader()
        assertTrue(loader.isEligible(AdRequestInfo(), response))
        // Eligibility depends on the config content: the same request with null content is
        // refused.
        assertFalse(loader.isEligible(AdRequestInfo(), AdResponseInfo(NativeConfig(null))))
        // get() does not block, because the future is already complete and the executor ran
        // inline.
        assertEquals("loaded native", loader.loadAsync(AdRequestInfo(), response).get())
        // One load goes through the executor exactly twice.
        assertEquals(2, executed)
        assertTrue(ShadowLog.getLogsForTag("unnamed").any { it.msg == "Deferred load finished." })
    }

    @Test
    fun disabledLoaderCompletesEmpty() {
        // The flag is false after the reset, so the future completes with null instead of the
        // loaded text.
        assertNull(loader().loadAsync(AdRequestInfo(), response).get())
    }

    @Test
    fun insetsComeFromThePlatformOnce() {
        // Each inset type gets distinct values, so an accessor that read the wrong type would fail
        // one of the checks below.
        val insets = WindowInsets.Builder()
            .setInsets(WindowInsets.Type.systemGestures(), Insets.of(1, 2, 3, 4))
            .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(5, 6, 7, 8))
            .setInsets(WindowInsets.Type.tappableElement(), Insets.of(0, 9, 0, 10))
            .build()
        val consumer = CompatWindowInsets(insets).impl
        val gestures = consumer.systemGestureInsets
        assertEquals(listOf(1, 2, 3, 4), listOf(gestures.left, gestures.top, gestures.right, gestures.bottom))
        // assertSame needs the second read to return the same stored object, not a new conversion.
        assertSame(gestures, consumer.systemGestureInsets)
        // The value 8 is the bottom of Insets.of(5, 6, 7, 8), and 10 is the bottom of the tappable
        // insets.
        assertEquals(8, consumer.mandatorySystemGestureInsets.bottom)
        assertEquals(10, consumer.tappableElementInsets.bottom)
    }

    @Test
    fun wrapperCarriesTheConfig() {
        val context = RuntimeEnvironment.getApplication()
        // Copying the application configuration lets fontScale change without touching the
        // context's own resources.
        val config = Configuration(context.resources.configuration).apply { fontScale = 2f }
        val wrapper = ContextualWrapper(context, WrapperConfig(config))
        assertEquals(2f, wrapper.resources.configuration.fontScale)
        // Only the resources take the wrapper's config, and identity calls such as packageName
        // still come from the base context.
        assertEquals(context.packageName, wrapper.packageName)
    }
}
