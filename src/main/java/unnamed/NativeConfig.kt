/*
 * Holds an optional content string, exposed to Java as a field.
 */
package unnamed

class NativeConfig(@JvmField val content: String?)
