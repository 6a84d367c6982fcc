/*
 * Calls fetchAndActivate on config's FirebaseRemoteConfig when the coroutine runs. The fetched
 * values take effect when Firebase completes the returned Task.
 */
package remoteconfig

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start-up coroutine of [config]: fetches the remote values and activates them.
 */
class ConditionalEvent(val config: RemoteConfig, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        config.firebaseRemoteConfig.fetchAndActivate()
    }
}
