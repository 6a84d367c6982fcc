// Stand-in for Crashlytics internals (renamed): the settings provider handed to background initialization.
package app.data;

public interface TaskArgument {
}
