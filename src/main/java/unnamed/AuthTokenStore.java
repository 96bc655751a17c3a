package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AuthTokenStore {

    public static final BoundedCache LRU_CACHE = new BoundedCache(20);

    public final boolean enabled;

    public boolean initialized;

    public boolean loaded;

    public volatile TokenListener listener;

    public final ArrayList pendingCallbacks;

    public final TaskScope scope;

    public final LinkedHashMap store;

    public final EventChannel updates;

    public final Map getAuthHeaders(String userID, boolean ignoreCache) {
        String token = null;
        boolean b = this.enabled;
        if (b && !ignoreCache) {
            String accessKey = "RC-access-".concat(userID);
            token = getStoredValue(accessKey);
        }
        if (token != null) {
            Map header = Collections.singletonMap("Authorization", "Bearer ".concat(token));
            return header;
        }
        return EmptyMapObject.INSTANCE;
    }

    public final ArrayList getStoredArray(String key) {
        String string = getStoredValue("".concat(key));
        if (string != null) {
            ParsedPayload s = PayloadParser.parse(string);
            if ((s == null) ? false : true) {
                JSONArray jSONArray = ((JSONObject) s.json).optJSONArray("");
                if ((jSONArray == null) ? false : true)
                return ScopeUtils.toList(jSONArray);
            }
        }
        return null;
    }

    public final String getStoredValue(String key) {
        synchronized (this) {
            String str = null;
            if (this.initialized)
                str = (String) this.store.get(key);
            return str;
        }
    }

    public final void saveTokens(String userID, String accessToken, String refreshToken, String idToken) {
        String accessKey = "RC-access-".concat(userID);
        putValue(accessKey, accessToken);

        putValue("RC-refresh-".concat(userID), refreshToken);

        putValue("".concat(userID), idToken);
        TokenChange info = new TokenChange(userID, accessToken);

        if (this.enabled) {
            TokenListener l = this.listener;
            if (l != null)
                l.onChange(info);
        }
    }

    public final void clear(String userID) {
        putValue("RC-access-".concat(userID), null);

        putValue("RC-refresh-".concat(userID), null);

        putValue("".concat(userID), null);
        TokenChange info = new TokenChange(userID, null);

        if (this.enabled) {
            TokenListener l = this.listener;

            if (l != null)
                l.onChange(info);
        }
    }

    public final void putValue(String key, String value) {
        if (!this.enabled)
            return;
        synchronized (this) {
            this.store.put(key, value);

            this.updates.offer(new StoreUpdate(key, value));
        }
    }

    public final void whenReady(Callback1 callback) {
        if (!this.enabled)
            return;
        Boolean ready;
        synchronized (this) {
            // Until loading has finished, the callback waits in the pending list.
            if (!this.loaded)
                this.pendingCallbacks.add(callback);
            ready = this.initialized;
            if (!this.loaded)
                ready = null;
        }
        if (ready != null)
            callback.call(ready);
    }

    public AuthTokenStore(Context context, String userID, boolean enabled) {
        Dispatcher dispatcher = DispatcherDefaults.DEFAULT;

        BackgroundDispatcher backgroundDispatcher = BackgroundDispatcher.INSTANCE;

        ContextScope coroutineScope = ScopeUtils.scopeOf(CoreUtils.combine(new RootJob(), backgroundDispatcher));

        this.enabled = enabled;

        this.scope = coroutineScope;

        this.store = new LinkedHashMap();

        this.pendingCallbacks = new ArrayList();

        this.updates = Channels.create(Integer.MAX_VALUE, null, 6);
        if (enabled) {
            CoreUtils.launch(this.scope, null, new StoreLoader(context, userID, dispatcher, backgroundDispatcher, this, null), 3);
        }
    }

}
