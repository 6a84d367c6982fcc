// Stand-in for Firebase measurement internals (obfuscated name): an app id wrapped for logging.
package app.measure.service;

public final class AppIdValue {
}
