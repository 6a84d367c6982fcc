// Stand-in for Google Mobile Ads internals (renamed): a query-info request for a WebView.
package signals;

import android.webkit.WebView;

public class ConsentRequest {
    public WebView webView;
    public int adFormat;
}
