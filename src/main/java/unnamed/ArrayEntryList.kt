/*
 * EntryList backed by a list copied from the array at construction.
 */
package unnamed

class ArrayEntryList<E>(values: Array<E>) : EntryList<E>, List<E> by values.toList()
