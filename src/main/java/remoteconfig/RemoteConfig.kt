/*
 * Process-wide wrapper over FirebaseRemoteConfig: the companion's lazy instance builds it on first
 * use, and the getters read the active Firebase values by key.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote configuration: Firebase Remote Config, with the in-app defaults that
 * DOFConfigInitializer puts in [defaults] at start-up.
 */
class RemoteConfig private constructor() {
    val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    val defaults: MutableMap<String, Any> = HashMap()

    fun getLong(key: String): Long = firebaseRemoteConfig.getLong(key)

    fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)

    fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    companion object {
        // by lazy is synchronized by default, so concurrent first calls still build one instance.
        @JvmStatic
        val instance: RemoteConfig by lazy { RemoteConfig() }
    }
}
