/*
 * A backend task with two modes, chosen by the constructor. In kind 0 it posts a receipt request
 * through a BackendService and fans the outcome out to every callback pair queued under a shared
 * key. In kind 1 it calls a given endpoint through a BackendContext and reports to one error
 * callback and one result callback. perform builds and runs the request, and onSuccess or onError
 * then delivers the outcome. The same fields carry different types in each kind.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class ResponseCallbackTask extends BackendTask {

    /**
     * 0 is set by the BackendService constructor and 1 by the BackendContext constructor. Any
     * value other than 0 takes the default branches.
     */
    public final int kind;

    public final Object owner;

    public final Object request;

    public final Map requestMap;

    public final String cacheKey;

    /**
     * In kind 0 this is the list used as the key into pendingCallbacks. In kind 1 it is the
     * Callback3 that onSuccess calls.
     */
    public final Object listeners;

    /**
     * In kind 0 this is the list of post fields to sign, passed to execute. In kind 1 it is the
     * Callback1 that onError calls.
     */
    public final Object listener;

    @Override
    public final HttpResult perform() {
        switch (this.kind) {
            case 0: {
                BackendService service = (BackendService) this.owner;
                HttpClient client = service.httpClient;
                AppConfig config = service.appConfig;
                // The service's shared headers and this request's headers are merged through
                // MapUtils.plus, and the request body is passed on as a LinkedHashMap.
                return HttpClient.execute(client, config.baseUrl, Endpoints.receipt, (LinkedHashMap) this.request, (List) this.listener, MapUtils.plus(service.headerHolder.headers, this.requestMap), config.fallbackUrls, this.cacheKey, 416);
            }

            default: {
                BackendContext context = (BackendContext) this.owner;
                HttpClient client = context.client;
                AppConfig config = context.config;

                return HttpClient.execute(client, config.baseUrl, (Endpoint) this.request, this.requestMap, null, context.headers, config.fallbackUrls, this.cacheKey, 416);
            }
        }
    }

    @Override
    public final void onSuccess(HttpResult response) {

        SdkError err = null;
        switch (this.kind) {
            case 0: {
                List callbackKey = (List) this.listeners;
                BackendService service = (BackendService) this.owner;
                List list;
                // Removing the list under the service's lock gives it to one delivery only. A
                // later onSuccess or onError for the same key finds null and returns.
                synchronized (service) {
                    list = (List) service.pendingCallbacks.remove(callbackKey);
                }
                if (list == null) {
                    return;
                }
                for (CallbackPair pair : (Iterable<CallbackPair>) list) {
                    Callback1 successCallback = (Callback1) pair.first;
                    Callback3 errorCallback = (Callback3) pair.second;
                    try {
                        // Each pair is judged and parsed separately, so every success callback
                        // receives its own parsed result.
                        if (Responses.isSuccessful(response)) {
                            successCallback.call(ResponseParser.parse(response));
                            continue;
                        }
                        // For example, status 503 leads to offline entitlements without consuming.
                        // A 400 with UnsupportedError leads to SHOULD_NOT_CONSUME. Any other 400
                        // leads to SHOULD_BE_MARKED_SYNCED.
                        SdkError error = ErrorMapper.fromResult(response);
                        CoreUtils.report(error);
                        // Server errors fall back to offline entitlements; unsupported requests are not consumed.
                        errorCallback.call(error, response.statusCode >= 500 ? ReceiptErrorHandling.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME : (error.code == ErrorCode.UnsupportedError ? ReceiptErrorHandling.SHOULD_NOT_CONSUME : ReceiptErrorHandling.SHOULD_BE_MARKED_SYNCED), response.body());
                    } catch (JSONException jsonexception) {
                        // The catch is inside the loop, so a parse failure reports only this pair
                        // as not to be consumed and the loop goes on with the next pair.
                        SdkError error = ErrorMapper.fromJsonException(jsonexception);
                        CoreUtils.report(error);

                        errorCallback.call(error, ReceiptErrorHandling.SHOULD_NOT_CONSUME, null);
                    }
                }
                break;
            }
            default: {
                // On a successful response err stays null, so the callback can tell success by a
                // null error together with the status and body.
                if (!Responses.isSuccessful(response)) {
                    err = ErrorMapper.fromResult(response);
                    CoreUtils.report(err);
                }

                ((Callback3) this.listeners).call(err, response.statusCode, response.body());
            }
        }
    }

    @Override
    public final void onError(SdkError err) {
        switch (this.kind) {
            case 0: {
                List callbackKey = (List) this.listeners;
                BackendService service = (BackendService) this.owner;
                List list;
                synchronized (service) {
                    list = (List) service.pendingCallbacks.remove(callbackKey);
                }
                if (list == null) {
                    return;
                }
                // A transport error carries no response, so every queued pair gets
                // SHOULD_NOT_CONSUME and a null body.
                for (CallbackPair pair : (Iterable<CallbackPair>) list) {
                    Callback3 errorCallback = (Callback3) pair.second;

                    errorCallback.call(err, ReceiptErrorHandling.SHOULD_NOT_CONSUME, null);
                }
                break;
            }

            default: {
                ((Callback1) this.listener).call(err);
            }
        }
    }

    /**
     * The Callback1 passed as onError is stored in listener and used by onError. The Callback3
     * passed as onSuccess is stored in listeners and used by onSuccess.
     */
    public ResponseCallbackTask(BackendContext owner, Endpoint endpoint, Map body, String cacheKey, Callback1 onError, Callback3 onSuccess) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.request = endpoint;
        this.requestMap = body;
        this.cacheKey = cacheKey;
        this.listener = onError;
        this.listeners = onSuccess;
    }

    /**
     * Sets kind 0. The body goes into request, the signed fields into listener, the headers into
     * requestMap and the callback key into listeners.
     */
    public ResponseCallbackTask(BackendService owner, LinkedHashMap body, List postFieldsToSign, LinkedHashMap headers, String cacheKey, List callbackKey) {
        super();
        this.kind = 0;
        this.owner = owner;
        this.request = body;
        this.listener = postFieldsToSign;
        this.requestMap = headers;
        this.cacheKey = cacheKey;
        this.listeners = callbackKey;
    }

}
