// Stand-in for Firebase measurement internals (obfuscated name): what hands a delayed task the measurement context.
package app.measure.service;

public interface ComponentProvider {
}
