// Stand-in for Firebase measurement internals (obfuscated name): the current screen (id, name, class).
package app.measure.service;

public final class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
