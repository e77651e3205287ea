package de.mineto.app

import android.os.Looper
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.mineto.app.components.hub.ui.HubFragment
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.components.storefinder.ui.StorefinderFragment
import de.mineto.app.start.pointAppAtBackend
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/** J01, J02 and J04 from the start: the launcher activity through the real ReweApp, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        server = BackendServer().start()
        pointAppAtBackend(app, server.port)
    }

    @After
    fun stopBackend() = server.stop()

    private fun launch(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun j01_bootstrapInjectsAndAppliesRemoteConfigDefaults() {
        val reweApp = app as ReweApp
        assertNotNull(reweApp.bootstrapper)
        assertEquals(MAX_SUB_CATEGORIES_DEFAULT, FirebaseRemoteConfig.getInstance().getLong("max_sub_categories"))
        assertNotNull(RxJavaPlugins.getErrorHandler())
    }

    @Test
    fun j02_mainScreenShowsDrawerAndHubAndSwitchesByNavItem() {
        val activity = launch()
        assertTrue(activity.findViewById<View>(R.id.drawer_layout) is DrawerLayout)
        assertTrue(activity.supportFragmentManager.fragments.any { it is HubFragment })

        activity.findViewById<View>(R.id.navStorefinder).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is StorefinderFragment })

        // The shop needs a chosen service first: without one the chooser opens instead.
        activity.findViewById<View>(R.id.navShop).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ServiceChooserActivity::class.java.name, started.intent.component?.className)
    }

    @Test
    fun j04_noUpdatePromptOnResumeWithTheShippedVersions() {
        launch()
        assertNull(ShadowDialog.getLatestDialog())
    }

    private companion object {
        const val MAX_SUB_CATEGORIES_DEFAULT = 3L
    }
}
