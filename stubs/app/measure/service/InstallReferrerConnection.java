// Stand-in for Firebase measurement internals (obfuscated name): the connection to the Play install referrer service.
package app.measure.service;

public final class InstallReferrerConnection {
    public ReferrerManager manager;
    public String packageName;
}
