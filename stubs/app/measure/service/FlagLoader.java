// Stand-in for Firebase measurement internals (obfuscated name): loads the current value of one config flag.
package app.measure.service;

public interface FlagLoader {
    Object load();
}
