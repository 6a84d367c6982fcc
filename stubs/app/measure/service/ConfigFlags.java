// Stand-in for Firebase measurement internals (obfuscated name): the config flag registry under the name TaskRunnable uses (the same registry as FlagRegistry).
package app.measure.service;

public final class ConfigFlags extends FlagRegistry {
    public static final FlagCache sessionIdEnabled = new FlagCache("sessionIdEnabled", Boolean.FALSE, Boolean.FALSE, null);
    public static final FlagCache monitorInterval = new FlagCache("monitorInterval", 0L, 0L, null);
    public static final FlagCache triggersEnabled = new FlagCache("triggersEnabled", Boolean.FALSE, Boolean.FALSE, null);
    public static final FlagCache dmaConsentEnabled = new FlagCache("dmaConsentEnabled", Boolean.FALSE, Boolean.FALSE, null);
    public static final FlagCache rolloutsCheckEnabled = new FlagCache("rolloutsCheckEnabled", Boolean.FALSE, Boolean.FALSE, null);
}
