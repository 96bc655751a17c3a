/*
 * Walks an all-null list, awaiting a flag per slot; each true flag appends a placeholder and
 * replaces the result with an awaited value.
 */
package unnamed

suspend fun CoroutineScope.listFillContinuation(source: List<Any?>, target: ArrayList<Any?>): Any? {
    // Stays the receiver scope if the list is empty or no flag comes back true.
    var result: Any? = this
    for (value in source) {
        // Only empty slots are expected here; anything else aborts the walk.
        if (value != null) {
            fail()
            return null
        }
        if (flagAsync().await()) {
            target.add(PlaceholderEntry(1, null, 0))
            result = resultAsync().await()
        }
    }
    return result
}
