/*
 * Checked exception for element decoding failures that keeps the underlying cause.
 */
package unnamed;

public final class ElementDecodingException extends Exception {
    public ElementDecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
