/*
 * Keeps per-user access, refresh and ID token strings in an in-memory map whose keys are the user
 * ID with a type prefix, filled by a StoreLoader that the constructor launches on a background
 * scope when enabled. Reads and writes lock on the instance. Reads return null until the
 * initialized flag is set. Each write is also offered to the updates channel. saveTokens and clear
 * write all three keys and then tell the listener. whenReady runs a callback at once after loading
 * has finished, and before that only queues it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

public final class AuthTokenStore {

    /**
     * Shared by every instance and created with a capacity argument of 20.
     */
    public static final BoundedCache LRU_CACHE = new BoundedCache(20);

    public final boolean enabled;

    /**
     * While false, getStoredValue returns null for every key, so getAuthHeaders yields no header
     * before loading has finished.
     */
    public boolean initialized;

    /**
     * Decides in whenReady whether a callback is queued (false) or run at once (true).
     */
    public boolean loaded;

    /**
     * Volatile so that saveTokens and clear see the latest listener without taking the lock. They
     * copy it into a local first, so the null check and the call use the same reference.
     */
    public volatile TokenListener listener;

    public final ArrayList pendingCallbacks;

    public final TaskScope scope;

    public final LinkedHashMap store;

    public final EventChannel updates;

    /**
     * With userID "u1" the token is read from key "RC-access-u1" and the result maps
     * "Authorization" to "Bearer " plus that token. If the store is disabled, ignoreCache is true
     * or no token is stored, the result is EmptyMapObject.INSTANCE.
     */
    public final Map getAuthHeaders(String userID, boolean ignoreCache) {
        String token = null;
        if (this.enabled && !ignoreCache) {
            String accessKey = "RC-access-".concat(userID);
            token = getStoredValue(accessKey);
        }
        if (token != null) {
            return Collections.singletonMap("Authorization", "Bearer ".concat(token));
        }
        return EmptyMapObject.INSTANCE;
    }

    public final ArrayList getStoredArray(String key) {
        String value = getStoredValue("".concat(key));
        if (value != null) {
            ParsedPayload payload = PayloadParser.parse(value);
            if (payload != null) {
                JSONArray array = payload.json.optJSONArray("");
                if (array != null)
                return ScopeUtils.toList(array);
            }
        }
        return null;
    }

    public final String getStoredValue(String key) {
        // Same monitor as putValue and whenReady, so a read never sees the map while it is being
        // modified.
        synchronized (this) {
            String value = null;
            if (this.initialized)
                value = (String) this.store.get(key);
            return value;
        }
    }

    /**
     * Each write goes through putValue, so when the store is disabled nothing is stored and the
     * listener is not told either.
     */
    public final void saveTokens(String userID, String accessToken, String refreshToken, String idToken) {
        String accessKey = "RC-access-".concat(userID);
        putValue(accessKey, accessToken);

        putValue("RC-refresh-".concat(userID), refreshToken);

        putValue("".concat(userID), idToken);
        TokenChange info = new TokenChange(userID, accessToken);

        if (this.enabled) {
            TokenListener listener = this.listener;
            if (listener != null)
                listener.onChange(info);
        }
    }

    /**
     * Stores null under each key instead of removing it. getStoredValue treats such a key the same
     * as a missing one.
     */
    public final void clear(String userID) {
        putValue("RC-access-".concat(userID), null);

        putValue("RC-refresh-".concat(userID), null);

        putValue("".concat(userID), null);
        TokenChange info = new TokenChange(userID, null);

        if (this.enabled) {
            TokenListener listener = this.listener;

            if (listener != null)
                listener.onChange(info);
        }
    }

    public final void putValue(String key, String value) {
        if (!this.enabled)
            return;
        // The map write and the channel offer share one lock, so updates enter the channel in the
        // same order as the writes to the map.
        synchronized (this) {
            this.store.put(key, value);

            this.updates.offer(new StoreUpdate(key, value));
        }
    }

    public final void whenReady(Callback1 callback) {
        if (!this.enabled)
            return;
        Boolean ready;
        // The check and the queueing happen under the lock together, so the loaded flag cannot
        // change between them.
        synchronized (this) {
            // Until loading has finished, the callback waits in the pending list.
            if (!this.loaded)
                this.pendingCallbacks.add(callback);
            ready = this.initialized;
            // A null ready marks the queued case, so the callback is not also called below. When
            // it is called, that happens outside the lock and receives the initialized flag.
            if (!this.loaded)
                ready = null;
        }
        if (ready != null)
            callback.call(ready);
    }

    public AuthTokenStore(Context context, String userID, boolean enabled) {
        Dispatcher dispatcher = DispatcherDefaults.DEFAULT;

        BackgroundDispatcher backgroundDispatcher = BackgroundDispatcher.INSTANCE;

        // The scope joins a new RootJob with the background dispatcher, and the loader launched
        // below runs in it.
        ContextScope coroutineScope = ScopeUtils.scopeOf(CoreUtils.combine(new RootJob(), backgroundDispatcher));

        this.enabled = enabled;

        this.scope = coroutineScope;

        this.store = new LinkedHashMap();

        this.pendingCallbacks = new ArrayList();

        // The channel's capacity is Integer.MAX_VALUE.
        this.updates = Channels.create(Integer.MAX_VALUE, null, 6);
        if (enabled) {
            // The loader is only launched when the store is enabled. It gets the context, user ID,
            // both dispatchers and this store.
            CoreUtils.launch(this.scope, null, new StoreLoader(context, userID, dispatcher, backgroundDispatcher, this, null), 3);
        }
    }

}
