package de.mineto.app.start

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import de.mineto.app.ReweApp
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's step that Robolectric leaves out: Android installs the manifest's content providers
 * (FirebaseInitProvider, ProcessLifecycleOwnerInitializer) between attachBaseContext and
 * Application.onCreate; Robolectric creates them only when queried. Registered in
 * robolectric.properties, it installs them in initOrder, then runs the real ReweApp.onCreate.
 * ProcessLifecycleOwner is a singleton that outlives Robolectric's per-test application, so its
 * activity counts are first set back to those of a new process (no activity started yet).
 */
@Implements(ReweApp::class)
class HostProviders : ShadowApplication() {

    @RealObject
    private lateinit var app: ReweApp

    @Implementation
    fun onCreate() {
        val owner = ProcessLifecycleOwner.get()
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach { provider ->
            val instance = Class.forName(provider.name).getDeclaredConstructor().newInstance() as ContentProvider
            instance.attachInfo(app, provider)
            ShadowContentResolver.registerProviderInternal(provider.authority, instance)
        }
        reflector(ReweAppReflector::class.java, app).onCreate()
    }

    @ForType(ReweApp::class)
    private interface ReweAppReflector {
        @Direct
        fun onCreate()
    }
}
