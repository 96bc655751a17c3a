/*
 * Marker subtype of kotlinx CoroutineScope that adds no members.
 */
package unnamed

interface TaskScope : kotlinx.coroutines.CoroutineScope
