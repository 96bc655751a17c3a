/*
 * Empty interface type declaring no members.
 */
package unnamed;

public interface KeyMaterial {
}
