// Stand-in for Firebase measurement internals (renamed): an app id wrapped for logging.
package analytics;

public class AppIdLabel {
}
