// Stand-in for Google Mobile Ads internals (renamed): the holder of an ad view.
package app.ads.mediation;

public final class AdViewHolder {
    public Object adView;
}
