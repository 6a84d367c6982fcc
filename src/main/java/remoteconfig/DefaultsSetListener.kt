/*
 * Adapts a Task listener to a Kotlin function. Only the task's success flag is passed on, so
 * onDefaultsSet never sees a failure's exception.
 */
package remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Runs [onDefaultsSet] once [config]'s defaults are set, with whether setting them succeeded.
 */
class DefaultsSetListener(val config: RemoteConfig, val onDefaultsSet: (Boolean) -> Any?) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        onDefaultsSet(task.isSuccessful)
    }
}
