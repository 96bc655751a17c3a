/*
 * Names how a receipt failure is handled: offline entitlements, no consume, or marked synced.
 */
package unnamed;

public enum ReceiptErrorHandling {
    SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME,
    SHOULD_NOT_CONSUME,
    SHOULD_BE_MARKED_SYNCED
}
