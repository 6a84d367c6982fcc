// Stand-in for Google Mobile Ads internals (renamed): the SDK's utility handler.
package app.core;

public class UtilityHandler {
}
