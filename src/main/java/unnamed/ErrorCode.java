/*
 * Error categories carried by SdkError; ErrorMapper picks one from the HTTP status.
 */
package unnamed;

public enum ErrorCode {
    NetworkError,
    InvalidRequestError,
    UnsupportedError,
    ServerError,
    UnexpectedBackendResponseError
}
