/*
 * Pairs a message's default instance with schema info and its object table.
 */
package unnamed

class RawSchema(@JvmField val defaultInstance: LiteMessage, @JvmField val info: String, @JvmField val objects: Array<Any>)
