/*
 * List subtype that adds no members and marks entry lists by type.
 */
package unnamed

interface EntryList<E> : List<E>
