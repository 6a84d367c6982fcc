// Stand-in for androidx.core internals (renamed): androidx.core.util.Consumer.
package results;

public interface ResultHolder {
}
