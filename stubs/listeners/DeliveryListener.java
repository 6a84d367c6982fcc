// Stand-in for Google Mobile Ads' bundled Volley (renamed): Response.Listener.
package listeners;

public interface DeliveryListener {
    void onResponse(Object response);
}
