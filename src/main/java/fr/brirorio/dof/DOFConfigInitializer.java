/*
 * An androidx.startup initializer with no dependencies. It seeds the RemoteConfig singleton's
 * defaults with thirteen fixed key/value pairs: rate-dialog thresholds and day or launch counts,
 * two ad unit ids, and feature switches for banners and on-quit behaviour. It then launches a
 * ConditionalEvent coroutine on the IO dispatcher with that same config, and returns the config as
 * the initialized component. The defaults are merged before the coroutine is launched.
 */
package fr.brirorio.dof;

import android.content.Context;
import android.util.Log;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import remoteconfig.RemoteConfig;
import remoteconfig.ConditionalEvent;

public final class DOFConfigInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final Object create(Context context) {
        RemoteConfig config = RemoteConfig.getInstance();
        Pair k = new Pair("rate_threshold", 4);
        Pair k2 = new Pair("rate_auto_threshold", 5);
        Pair k3 = new Pair("rate_install_days", 7);

        Pair k4 = new Pair("rate_launch_times", 5);
        Pair k5 = new Pair("rate_show_at_launch", Boolean.TRUE);
        Pair k6 = new Pair("rate_show_on_quit", Boolean.TRUE);

        Pair k7 = new Pair("ad_unit_banner", "YOUR_AD_UNIT_BANNER_ID");
        Pair k8 = new Pair("show_banner", Boolean.TRUE);

        Pair k9 = new Pair("show_buy_coffee", Boolean.FALSE);
        Pair k10 = new Pair("show_remove_ads", Boolean.FALSE);

        Pair k11 = new Pair("ad_unit_on_quit", "YOUR_AD_UNIT_ON_QUIT_ID");

        Pair k12 = new Pair("use_collapsible_banner", Boolean.FALSE);
        Pair k13 = new Pair("show_inter_on_quit", Boolean.FALSE);
        // Acts only as a null check: it throws NullPointerException if getInstance returned null.
        config.getClass();
        // mapCapacity(13) sizes the HashMap so all thirteen pairs fit without a rehash.
        HashMap map = new HashMap<>(MapsKt.mapCapacity(13));
        MapsKt.putAll(map, new Pair[]{k, k2, k3, k4, k5, k6, k7, k8, k9, k10, k11, k12, k13});
        // This only logs a warning and changes nothing. With the thirteen entries above it never
        // fires.
        if (map.size() > 64) {
            Log.w(
                    "CommonRemoteConfig",
                    "More than 64 config static values. Config will not be tracked entirely by CrashReporting!");
        }
        Map map2 = config.getDefaults();
        // Map.putAll replaces the values of keys already in the defaults and leaves other keys
        // untouched.
        map2.putAll(map);
        // The launch is fire-and-forget, so create returns the config without waiting for the
        // coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConditionalEvent(config, null));
        return config;
    }
}
