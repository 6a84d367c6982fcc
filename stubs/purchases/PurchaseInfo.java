// Stand-in for Play Billing internals (renamed): the product-details query parameters.
package purchases;

public class PurchaseInfo {
}
