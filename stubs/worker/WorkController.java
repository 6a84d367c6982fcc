// Stand-in for WorkManager internals (renamed): WorkManagerImpl with its work launcher.
package worker;

import records.PresetRecord;

public class WorkController {
    public Launcher launcher;

    public static class Launcher {
        public void startWork(String workSpecId, PresetRecord runtimeExtras) {
        }
    }
}
