package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** A supervisor job: a failing child does not cancel its siblings. */
class RootJob : CompletableJob by SupervisorJob()
