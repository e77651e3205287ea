package de.mineto.app.start

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import de.mineto.app.ReweApp
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers.setField
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's step that Robolectric leaves out: Android installs the manifest's content providers
 * (FirebaseInitProvider, ProcessLifecycleOwnerInitializer) between attachBaseContext and
 * Application.onCreate; Robolectric creates them only when queried. Registered in
 * robolectric.properties, it gives the new process a fresh ProcessLifecycleOwner state (the sandbox
 * keeps the previous test's one, with its started activity counted), installs the providers in
 * initOrder, writes the app's backend setting when [BACKEND_PORT] names the stand-in's port (as
 * kept from an earlier run), then runs the real ReweApp.onCreate.
 */
@Implements(ReweApp::class)
class HostProviders : ShadowApplication() {

    @RealObject
    private lateinit var app: ReweApp

    @Implementation
    fun onCreate() {
        val processOwner = ProcessLifecycleOwner.get()
        setField(processOwner, "mRegistry", LifecycleRegistry(processOwner))
        setField(processOwner, "mStartedCounter", 0)
        setField(processOwner, "mResumedCounter", 0)
        setField(processOwner, "mPauseSent", true)
        setField(processOwner, "mStopSent", true)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach { provider ->
            val instance = Class.forName(provider.name).getDeclaredConstructor().newInstance() as ContentProvider
            instance.attachInfo(app, provider)
            ShadowContentResolver.registerProviderInternal(provider.authority, instance)
        }
        System.getProperty(BACKEND_PORT)?.let { pointAppAtBackend(app, it.toInt()) }
        reflector(ReweAppReflector::class.java, app).onCreate()
    }

    @ForType(ReweApp::class)
    private interface ReweAppReflector {
        @Direct
        fun onCreate()
    }
}
