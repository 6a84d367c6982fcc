// Stand-in for Google Mobile Ads internals (renamed): the click-signals JavaScript interface.
package app.ads.signals;

public interface ClickSignalsInterface {
    String getClickSignals(String clickString);
}
