/*
 * Bundles a context, an executor and a delayed-task scheduler for version checks.
 */
package unnamed

import android.content.Context
import java.util.concurrent.Executor

class VersionCheckHost(@JvmField val context: Context, @JvmField val executor: Executor, @JvmField val scheduler: TaskScheduler)
