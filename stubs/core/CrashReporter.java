// Stand-in for Crashlytics internals (renamed): the crash reporter whose logger records the fatal-crash event.
package core;

import android.os.Bundle;

public class CrashReporter {
    public EventLogger logger;

    public static class EventLogger {
        public void log(Bundle event) {
        }
    }
}
