/*
 * Error with a category code and an optional message.
 */
package unnamed

class SdkError(@JvmField val code: ErrorCode, @JvmField val message: String?)
