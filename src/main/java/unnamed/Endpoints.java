/*
 * Declares the receipt endpoint path as a shared Endpoint constant.
 */
package unnamed;

public final class Endpoints {
    public static final Endpoint receipt = new Endpoint("/v1/receipts");
}
