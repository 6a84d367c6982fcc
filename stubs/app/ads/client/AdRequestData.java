// Stand-in for Google Mobile Ads internals (renamed): the data of one ad request.
package app.ads.client;

public final class AdRequestData {
}
