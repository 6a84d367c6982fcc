// Stand-in for Firebase measurement internals (obfuscated name): the config component as typed in AppHelperBase (implemented by AppConfig).
package app.measure.service;

public interface ConfigHolder {
}
