/*
 * Plugs a custom test environment into Robolectric's sandbox, so every test starts the app the way
 * a fresh process would.
 */
package fr.brirorio.dof;

import javax.inject.Named;

import androidx.startup.AppInitializer;

import fr.brirorio.dof.preset.AppDatabase;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under Robolectric as Android starts a new process: the manifest's content
 * providers (androidx.startup's InitializationProvider with DOFConfigInitializer and
 * DOFReportingInitializer, AppRateDialogInitProvider) are created before Application.onCreate.
 * Robolectric leaves that off unless told, and keeps androidx.startup's AppInitializer singleton
 * and the open AppDatabase from the previous test, which a new process would not have.
 * Robolectric finds this class through META-INF/services.
 */
public class InstallProvidersSpec extends AndroidSandbox.TestEnvironmentSpec {
    public InstallProvidersSpec() {
        // Hands Robolectric the Environment class, which it builds instead of its default
        // environment.
        super(Environment.class);
    }

    public static class Environment extends AndroidTestEnvironment {
        public Environment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] plugins) {
            super(runtimeSdk, compileSdk, shadowProviders, plugins);
            setInstallContentProviders(true);
        }

        @Override
        public void setUpApplicationState(String tmpDirName,
                ConfigurationStrategy.Configuration configuration, AndroidManifest appManifest) {
            // AppInitializer holds its singleton in the static sInstance; nulling it by reflection
            // lets the next provider start build a new one and run the initializers again.
            ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
            if (AppDatabase.INSTANCE != null) {
                AppDatabase.INSTANCE.close();
                AppDatabase.INSTANCE = null;
            }
            // Both singletons are cleared before super runs, because that call creates the content
            // providers and the Application, which must see neither of them.
            super.setUpApplicationState(tmpDirName, configuration, appManifest);
        }
    }
}
