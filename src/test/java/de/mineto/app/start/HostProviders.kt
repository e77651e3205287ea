package de.mineto.app.start

import android.content.ContentProvider
import android.content.pm.PackageManager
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
 */
@Implements(ReweApp::class)
class HostProviders : ShadowApplication() {

    @RealObject
    private lateinit var app: ReweApp

    @Implementation
    fun onCreate() {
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
