package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/** A context holding a supervisor job: a failing child does not cancel its siblings. */
class RootJob : CoroutineContext by SupervisorJob()
