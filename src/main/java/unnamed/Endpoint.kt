/*
 * Holds an endpoint path that HttpClient appends to each URL it tries.
 */
package unnamed

class Endpoint(@JvmField val path: String)
