/*
 * Sends a listener and a string value in one remote call.
 */
package unnamed;

public interface CallbackService {
    void sendCallback(CallbackListener listener, String value);
}
