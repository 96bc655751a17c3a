package unnamed;

import java.io.UncheckedIOException;

/** A backend request: run() performs it, then hands the result or the network failure on. */
public abstract class BackendTask implements Runnable {
    public abstract HttpResult perform();

    public abstract void onSuccess(HttpResult result);

    public abstract void onError(SdkError error);

    @Override
    public void run() {
        HttpResult result;
        try {
            result = perform();
        } catch (UncheckedIOException e) {
            onError(new SdkError(ErrorCode.NetworkError, e.getMessage()));
            return;
        }
        onSuccess(result);
    }
}
