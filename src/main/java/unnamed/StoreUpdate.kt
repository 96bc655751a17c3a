/*
 * One pending preference change; a null value means the key is removed.
 */
package unnamed

class StoreUpdate(@JvmField val key: String, @JvmField val value: String?)
