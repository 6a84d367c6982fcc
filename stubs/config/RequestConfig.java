// Stand-in for Google Mobile Ads internals (renamed): the ad request config parcel.
package config;

public class RequestConfig {
}
