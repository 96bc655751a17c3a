/*
 * Converts failed HTTP results and JSON parse failures into SdkErrors.
 */
package unnamed;

import org.json.JSONException;

public final class ErrorMapper {
    public static SdkError fromResult(HttpResult result) {
        int status = result.statusCode;
        // 404 and 405 are tested first, so they give UnsupportedError rather than
        // InvalidRequestError. For example, 503 gives ServerError, 418 gives InvalidRequestError
        // and 302 gives UnexpectedBackendResponseError.
        ErrorCode code = status == 404 || status == 405 ? ErrorCode.UnsupportedError
                : status >= 500 ? ErrorCode.ServerError
                : status >= 400 ? ErrorCode.InvalidRequestError : ErrorCode.UnexpectedBackendResponseError;
        return new SdkError(code, "HTTP " + status + ": " + result.payload);
    }

    public static SdkError fromJsonException(JSONException exception) {
        return new SdkError(ErrorCode.UnexpectedBackendResponseError, exception.getMessage());
    }
}
