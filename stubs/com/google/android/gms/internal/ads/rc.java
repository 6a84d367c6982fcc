// Stand-in for Google Mobile Ads internals (obfuscated name): the query-info generator.
package com.google.android.gms.internal.ads;

import android.content.Context;

import config.RequestConfig;
import responses.ResponseCallback;

public class rc {
    public rc(Context context, int adFormat, RequestConfig config) {
    }

    public void v(ResponseCallback callback) {
    }
}
