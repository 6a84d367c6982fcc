package remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Runs [onDefaultsSet] once [config]'s defaults are set.
 */
class DefaultsSetListener(val config: RemoteConfig, val onDefaultsSet: () -> Unit) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        onDefaultsSet()
    }
}
