/*
 * Pairs two untyped values, such as the callbacks BackendService keeps pending.
 */
package unnamed

class CallbackPair(@JvmField val first: Any, @JvmField val second: Any)
