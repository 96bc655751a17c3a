package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class BackendService {
    public final HttpClient httpClient;
    public final AppConfig appConfig;
    public final BackendContext headerHolder;
    /** A request's key list to the CallbackPairs waiting for its answer. */
    public final Map pendingCallbacks = new HashMap();

    public BackendService(HttpClient httpClient, AppConfig appConfig, BackendContext headerHolder) {
        this.httpClient = httpClient;
        this.appConfig = appConfig;
        this.headerHolder = headerHolder;
    }
}
