/*
 * Top-level fail, seen from Java as Unreachable.fail(), always throws IllegalStateException.
 */
@file:JvmName("Unreachable")

package unnamed

fun fail(): Nothing = throw IllegalStateException("Unreachable")
