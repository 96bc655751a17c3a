/*
 * Remote command interface with a single sendCommand call that takes no arguments.
 */
package unnamed;

public interface RemoteService {
    void sendCommand();
}
