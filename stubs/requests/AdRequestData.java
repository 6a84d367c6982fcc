// Stand-in for Google Mobile Ads internals (renamed): the ad request data with its config.
package requests;

import boxes.ValueBox;

import config.RequestConfig;

public class AdRequestData {
    public RequestConfig config;

    public AdRequestData(ValueBox extras) {
    }
}
