/*
 * Holds a response's nullable NativeConfig, exposed to Java as a plain field.
 */
package unnamed

class AdResponseInfo(@JvmField val nativeConfig: NativeConfig?)
