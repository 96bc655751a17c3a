/*
 * Decides whether a request and response pair qualifies, then loads it asynchronously.
 */
package unnamed;

public interface ResponseLoader {
    boolean isEligible(AdRequestInfo request, AdResponseInfo response);

    PendingResult loadAsync(AdRequestInfo request, AdResponseInfo response);
}
