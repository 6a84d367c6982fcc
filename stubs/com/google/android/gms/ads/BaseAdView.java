// Stand-in for Google Mobile Ads' BaseAdView (com.google.android.gms.ads): keeps unit id and size; loadAd only records the request.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdSize adSize;
    private AdRequest request;

    BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        // Can be set again in this stub; the SDK throws IllegalStateException on a second
        // setAdSize.
        this.adSize = adSize;
        requestLayout();
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void loadAd(AdRequest adRequest) {
        // Sends nothing and calls no listener, unlike the SDK, which loads an ad over the network.
        this.request = adRequest;
    }

    /** True once loadAd was called (no ad network here, so it never finishes). */
    public boolean isLoading() {
        return request != null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, right - left, bottom - top);
        }
    }
}
