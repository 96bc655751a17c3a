/*
 * Tests VersionCheckRetryTask against a HostAppProvider registered under VersionChecker.AUTHORITY.
 * The host runs tasks at once and records the delay of every scheduled retry before running it
 * inline, so the whole retry chain finishes inside check(). When the provider knows the package,
 * its answer reaches the sink. When it answers 32768, the task retries and finally hands null to
 * the sink.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VersionCheckRetryTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test gets a new provider whose newest map is empty unless the test fills it.
     */
    private val provider = Robolectric.setupContentProvider(HostAppProvider::class.java, VersionChecker.AUTHORITY)
    private val delays = ArrayList<Long>()
    private val results = ArrayList<VersionCheckResult?>()

    private fun check() {
        // The second lambda is the scheduler: it records each delay and runs the retry
        // immediately.
        val host = VersionCheckHost(context, { it.run() }) { task, delay -> delays.add(delay); task.run() }
        VersionCheckRetryTask(host, { results.add(it) }, 1, 0, 0).run()
    }

    @Test
    fun answerReachesTheSink() {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        // Newest is the installed version plus one, so the provider answers 1.
        provider.newest[context.packageName] = version + 1L
        check()
        assertEquals(1L, results.single()!!.code())
        // A definite answer schedules no retry.
        assertEquals(emptyList<Long>(), delays)
    }

    @Test
    fun tryAgainIsRetriedThenGivesNull() {
        check()
        // With no entry the provider answers 32768 every time, giving two retries after 100 and
        // 200 ms.
        assertEquals(listOf(100L, 200L), delays)
        assertNull(results.single())
    }
}
