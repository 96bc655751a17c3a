package unnamed

import android.content.res.Configuration

/** The configuration that a ContextualWrapper applies (Configuration itself is final). */
class WrapperConfig(@JvmField val configuration: Configuration)
