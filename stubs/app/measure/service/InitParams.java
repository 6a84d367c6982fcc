// Stand-in for Firebase measurement internals (obfuscated name): the start-up parameters (time, init data).
package app.measure.service;

public final class InitParams {
    public long timestamp;
    public Object initData;
}
