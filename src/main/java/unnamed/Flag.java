/*
 * Identity-only key type: instances have no fields, so two flags are equal only if they are the
 * same object.
 */
package unnamed;

public final class Flag {
}
