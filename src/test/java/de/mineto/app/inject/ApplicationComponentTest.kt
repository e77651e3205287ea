package de.mineto.app.inject

import android.os.Looper
import de.mineto.app.MainActivity
import de.mineto.app.ReweApp
import de.mineto.app.components.hub.ui.HubFragment
import de.mineto.app.start.pointAppAtBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The Dagger graph the start runs on: ReweApp's component and the activity and fragment components built on it. */
@RunWith(RobolectricTestRunner::class)
class ApplicationComponentTest {

    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication() as ReweApp

    @Before
    fun startBackend() {
        server = BackendServer().start()
        pointAppAtBackend(app, server.port)
    }

    @After
    fun stopBackend() = server.stop()

    @Test
    fun applicationComponentInjectsTheBootstrapperAndServesTheApisFromTheBackendSetting() {
        val component = app.component
        assertNotNull(app.bootstrapper)
        assertSame(component.authController(), component.authController())
        assertSame(component.currentAuthProvider(), component.authStateProvider())

        assertEquals("http://127.0.0.1:${server.port}/", component.apiEndpointProvider().mobileApiEndpoint)
        val page = component.staticContentApi().fetch("surchargeinfo.html").blockingGet()
        assertEquals(200, page.code())
        page.body()?.close()
    }

    @Test
    fun mainActivityAndHubBuildTheirComponentsOnTheApplicationComponent() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val hub = activity.supportFragmentManager.fragments.filterIsInstance<HubFragment>().single()

        assertSame(activity, activity.component.activity())
        assertSame(app.component.authController(), activity.authController)
        assertSame(activity, hub.component.activity())
        assertSame(activity.component.googleSmartLockManager(), hub.component.googleSmartLockManager())
        assertSame(app.component.jubelwochenBannerConfigProvider(), hub.jubelwochenBannerConfigProvider)
        assertNotNull(hub.jubelwochenBannerConfigProvider.getCachedData())
    }
}
