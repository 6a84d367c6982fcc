// Stand-in for Google Mobile Ads internals (renamed): the WebView utilities (CookieManager access).
package webview;

import android.webkit.CookieManager;

public final class WebViewHelper {
    public static CookieManager cookieManager() {
        return CookieManager.getInstance();
    }
}
