// Stand-in for Google Mobile Ads' bundled Volley (renamed): Request.
package net;

import listeners.DeliveryListener;

public class HttpRequest {
    public final Object lock = new Object();
    public DeliveryListener listener;

    /**
     * Empty here, while Volley's Request.markDelivered sets the delivered flag that
     * hasHadResponseDelivered reports.
     */
    public void markDelivered() {
    }

    public void deliverError() {
    }

    public void addMarker(String tag) {
    }

    public void finish(String tag) {
    }
}
