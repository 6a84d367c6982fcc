// Stand-in for Firebase measurement internals (obfuscated name): the consent types, each with its settings key.
package app.measure.service;

public enum ConsentType {
    ANALYTICS_STORAGE("analytics_storage"),
    AD_PERSONALIZATION("ad_personalization");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
