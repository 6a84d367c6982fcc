// Stand-in for Firebase measurement internals (obfuscated name): the service connection of the remote client.
package app.measure.service;

public final class ServiceConnectionHandler {
    public RemoteServiceClient client;
}
