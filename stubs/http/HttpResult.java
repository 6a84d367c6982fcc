// Stand-in for Google Mobile Ads' bundled Volley (renamed): Response.
package http;

public class HttpResult {
    public Object result;
    public Object error;
    public boolean intermediate;
}
