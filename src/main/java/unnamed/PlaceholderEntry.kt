/*
 * Value-equal entry of kind, value and flags; tests compare lists of these entries.
 */
package unnamed

data class PlaceholderEntry(val kind: Int, val value: Any?, val flags: Int)
