// Stand-in for Firebase measurement internals (renamed): the network fetch listener.
package analytics;

public interface ResponseListener {
}
