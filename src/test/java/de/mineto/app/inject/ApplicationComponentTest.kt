package de.mineto.app.inject

import de.mineto.app.ReweApp
import de.mineto.app.components.hub.ui.HubFragment
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Dagger graph the start runs on: MainActivity and the hub share ReweApp's singletons, fed at start-up. */
@RunWith(RobolectricTestRunner::class)
class ApplicationComponentTest {

    @Test
    fun mainActivityAndHubBuildTheirComponentsOnTheApplicationComponent() {
        val app = Ui.app as ReweApp
        val activity = Ui.launch().get()
        val hub = activity.supportFragmentManager.fragments.filterIsInstance<HubFragment>().single()

        assertSame(activity, hub.component.activity())
        assertSame(app.component.authController(), activity.authController)
        // The Remote Config listeners registered at start-up have fed the hub's banner provider.
        assertSame(app.component.jubelwochenBannerConfigProvider(), hub.jubelwochenBannerConfigProvider)
        assertNotNull(hub.jubelwochenBannerConfigProvider.getCachedData())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
