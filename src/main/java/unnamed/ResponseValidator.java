/*
 * Empty interface type; it declares nothing.
 */
package unnamed;

public interface ResponseValidator {
}
