/*
 * Opens App settings through a view intent delivered to the running main activity. It checks that
 * the notifications, privacy and wifi rows are shown and that each starts its own screen.
 */
package de.mineto.app

import android.content.Intent
import android.net.Uri
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsActivity
import de.mineto.app.components.appsettings.view.AppSettingsActivity
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity
import de.mineto.app.consent.ui.ConsentManagementContainerActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J78 from the start: the settings link opens App settings, whose rows open their screens (the More menu's entry: PushJ72Test.j74). */
@RunWith(RobolectricTestRunner::class)
class AppSettingsJ78Test {

    @Test
    fun j78_theSettingsLinkShowsTheRowsAndEachOpensItsScreen() {
        val main = Ui.launch()
        // newIntent hands the link to the activity that is already running.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rewe://settings")))
        main.pause()
        val settings = Ui.next(main.get(), AppSettingsActivity::class.java).get()
        val notifications = settings.getString(R.string.app_settings_notifications)
        val privacy = settings.getString(R.string.app_settings_privacy)
        val wifi = settings.getString(R.string.hub_wifi)
        assertTrue(settings.shownTexts().containsAll(listOf(settings.getString(R.string.feature_app_settings), notifications, privacy, wifi)))

        settings.clickText(notifications)
        // nextStartedActivity removes the intent it returns, so each click is checked only against
        // the activity it started.
        assertEquals(NotificationSettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.clickText(privacy)
        val consent = shadowOf(settings).nextStartedActivity
        assertEquals(ConsentManagementContainerActivity::class.java.name, consent.component!!.className)
        // The origin is looked for among all the extras' values, so the check holds whichever key
        // carries it. Bundle.get is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        assertTrue(ConsentManagementContainerActivity.ScreenOrigin.SETTINGS in consent.extras!!.keySet().map { consent.extras!!.get(it) })
        settings.clickText(wifi)
        assertEquals(WifiAutoLoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    companion object {
        /**
         * One backend serves the class, through the static field that JUnit's ClassRule needs.
         */
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
