// Stand-in for Google Mobile Ads internals (renamed): the holder of an ad request.
package app.ads;

public final class AdRequestWrapper {
    public Object request;
}
