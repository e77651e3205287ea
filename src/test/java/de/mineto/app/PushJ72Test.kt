/*
 * Exercises the push flows under Robolectric, with every test sharing one BackendStandIn that
 * keeps topic subscriptions per device token. fcmDelivers hands a data message straight to a
 * freshly created PushMessagingService, and the tests then read the posted notifications through
 * the shadow NotificationManager. offersAlarm and notificationSettings drive the real navigation
 * and return the screen they reach. The tests that load topics first set a token with
 * CheckoutSteps.fcmToken, then launch, so the screens load topics under that token. The
 * Choreographer is paused before each test so the endless loader animation cannot keep the looper
 * busy.
 */
package de.mineto.app

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsActivity
import de.mineto.app.components.appsettings.view.AppSettingsActivity
import de.mineto.app.components.appsettings.view.widgets.AppSettingsToggleView
import de.mineto.app.components.hub.ui.more_screen.AdditionalHubActivity
import de.mineto.app.components.push.PushMessagingService
import de.mineto.app.components.push.subscription.view.PushSubscriptionActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * J72–J74 from the start: a data message handed to the messaging service as FCM hands it on, the offers alarm deep
 * link's opt-in and App settings → notifications, with the topics kept at the backend stand-in per device token.
 */
@RunWith(RobolectricTestRunner::class)
class PushJ72Test {

    /** The screens' loader animates without end; paused, its frames run only as the looper's clock moves on. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    /**
     * A getter, so the service is looked up on each access; its shadow records every notification
     * posted, which the assertions read through allNotifications or getNotification.
     */
    private val notifications get() = Ui.app.getSystemService(NotificationManager::class.java)

    /** FCM's hand-over of a data message: the service, started as Android starts it, gets the parsed message. */
    private fun fcmDelivers(vararg data: Pair<String, String>) {
        // mapOf builds the data payload from the pairs; with a repeated key the last pair wins.
        val message = RemoteMessage.Builder("100000000000@fcm.googleapis.com").setData(mapOf(*data)).build()
        // create() runs the service's onCreate first, as Android does before delivering a message;
        // each call builds a new service instance.
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        // The call runs on the test thread; the idle that follows lets work the service queued
        // finish before the caller looks for notifications.
        service.onMessageReceived(message)
        Ui.idle()
    }

    /**
     * Hands the link to the running MainActivity as a new intent, then pauses it as Android does
     * when another activity comes to the front; each call returns a fresh
     * PushSubscriptionActivity, which is how j73 reloads the topic.
     */
    private fun offersAlarm(main: ActivityController<MainActivity>): PushSubscriptionActivity {
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rewe://angebote/angebotsalarm")))
        main.pause()
        return Ui.next(main.get(), PushSubscriptionActivity::class.java).get()
    }

    /**
     * Searches the whole view tree but only matches rows that are on screen and whose title
     * matches exactly; first throws if no row matches.
     */
    private fun android.app.Activity.toggle(title: String) =
        window.decorView.all().filterIsInstance<AppSettingsToggleView>().first { it.onScreen() && it.title.toString() == title }

    /** Taps a toggle row as the user does; the row flips its switch. */
    private fun android.app.Activity.tap(title: String) {
        // Clicking the row rather than setting the switch goes through the view's own click
        // handling, so the subscribe or unsubscribe request starts as on a real tap.
        toggle(title).performClick()
        Ui.idle()
    }

    /**
     * Walks the hub's "other" button, the app settings entry and the notifications text in turn;
     * the controller is returned so a test can pause and resume the screen.
     */
    private fun notificationSettings(main: ActivityController<MainActivity>): ActivityController<NotificationSettingsActivity> {
        main.get().findViewById<View>(R.id.hub_other_button).performClick()
        main.pause()
        val more = Ui.next(main.get(), AdditionalHubActivity::class.java).get()
        more.findViewById<View>(R.id.appSettings).performClick()
        val settings = Ui.next(more, AppSettingsActivity::class.java).get()
        settings.clickText(settings.getString(R.string.app_settings_notifications))
        return Ui.next(settings, NotificationSettingsActivity::class.java)
    }

    /** The system's notification settings screen, which the device has and Robolectric's package manager lacks. */
    private fun systemNotificationSettingsInstalled() {
        // Without this activity in the package manager, an ACTION_APP_NOTIFICATION_SETTINGS intent
        // would resolve to nothing.
        val settings = ComponentName("com.android.settings", "com.android.settings.AppNotificationSettings")
        shadowOf(Ui.app.packageManager).addActivityIfNotPresent(settings)
        // The default category is needed because implicit intents passed to startActivity are
        // matched only against filters that declare it.
        shadowOf(Ui.app.packageManager).addIntentFilterForActivity(settings,
            IntentFilter(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun j72_aDataMessageInTheBackgroundShowsTheNotificationWhoseTapOpensItsDeepLink() {
        val main = Ui.launch()
        // Stopping the activity puts the app in the background; compare the foreground test, where
        // an offers message posts nothing.
        main.pause().stop()

        fcmDelivers("type" to "market_offer", "notification_title" to "Neue Angebote",
            "notification_body" to "Die Angebote der Woche sind da.", "deep_link" to "rewe://angebote/angebotsalarm")

        // single() fails on zero or several notifications, so exactly one must have been posted.
        val shown: Notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Neue Angebote", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Die Angebote der Woche sind da.", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("default_channel", shown.channelId)
        // From Android 8 on the channel the app created at start decides on vibration and lights.
        assertTrue(notifications.getNotificationChannel(shown.channelId).run { shouldVibrate() && shouldShowLights() })

        // The tap fires the deep link, which the manifest hands to MainActivity; it opens the offers alarm opt-in.
        val tap = shadowOf(shown.contentIntent).savedIntent
        // The tap intent carries the message's deep link unchanged as its data.
        assertEquals(Uri.parse("rewe://angebote/angebotsalarm"), tap.data)
        assertEquals(MainActivity::class.java.name, Ui.app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        // setup() runs create, start and resume with the tap intent, as if the user had tapped the
        // notification.
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        Ui.idle()
        assertEquals(PushSubscriptionActivity::class.java.name, shadowOf(opened.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun j72_aMessageWithoutADeepLinkShowsItsNotificationWhoseTapOpensTheApp() {
        // Launched and left in the foreground; even so, a reminder without a deep link is posted.
        Ui.launch()

        fcmDelivers("type" to "order_modify_reminder", "notification_title" to "Bestellung ändern", "notification_body" to "Nur noch heute")

        val shown: Notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Bestellung ändern", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, Ui.app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
    }

    @Test
    fun j72_inFrontAnOffersMessageIsLeftOutAndAnOrderReminderIsShown() {
        Ui.launch()

        fcmDelivers("type" to "market_offer", "notification_title" to "Neue Angebote", "deep_link" to "rewe://angebote")
        // In the foreground the offers message posts nothing at all.
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        fcmDelivers("type" to "order_modify_reminder", "notification_title" to "Bestellung ändern",
            "notification_body" to "Nur noch heute", "deep_link" to "rewe://mydata/orderhistory")
        // The notification is fetched by its id rather than with single().
        val shown = shadowOf(notifications).getNotification(3)
        assertEquals("Bestellung ändern", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(Uri.parse("rewe://mydata/orderhistory"), shadowOf(shown.contentIntent).savedIntent.data)
    }

    @Test
    fun j73_theOffersAlarmLinkSubscribesAndUnsubscribesAtTheBackend() {
        CheckoutSteps.fcmToken("device-j73")
        val main = Ui.launch()
        var optIn = offersAlarm(main)
        Ui.waitFor("the offers alarm topic") { "Angebotsalarm" in optIn.shownTexts() }
        assertTrue("Sobald die neuen Angebote deines Marktes da sind" in optIn.shownTexts())
        assertFalse(optIn.toggle("Angebotsalarm").isChecked)

        // Each tap shows its message; opened again, the stand-in answers with the topic as this device now has it.
        fun switchAndReopen(message: Int, subscribed: Boolean) {
            optIn.tap("Angebotsalarm")
            Ui.waitFor("the message") { optIn.getString(message) in optIn.shownTexts() }
            optIn.finish()
            optIn = offersAlarm(main)
            Ui.waitFor("the topic again") { "Angebotsalarm" in optIn.shownTexts() }
            assertEquals(subscribed, optIn.toggle("Angebotsalarm").isChecked)
        }
        // Starting unchecked: a tap subscribes and the reopened screen shows true; the second tap
        // unsubscribes and it shows false.
        switchAndReopen(R.string.app_settings_notifications_subscribe_success_message, true)
        switchAndReopen(R.string.app_settings_notifications_unsubscribe_success_message, false)
    }

    @Test
    fun j73_j74_withoutAnFcmTokenTheScreensShowTheErrorStateUntilRetryFindsOne() {
        // With no token the opt-in cannot load its topic, so it shows the error state and hides
        // the toggle.
        CheckoutSteps.fcmToken(null)
        val main = Ui.launch()
        val optIn = offersAlarm(main)
        val errorTitle = optIn.getString(R.string.error_state_default_error_title)
        Ui.waitFor("the error state") { errorTitle in optIn.shownTexts() }
        assertFalse(optIn.findViewById<View>(R.id.pushSubscriptionToggle).onScreen())

        // The token is set before retry, so the retry loads the topic and the settings screen
        // opened afterwards finds one too.
        CheckoutSteps.fcmToken("device-late")
        optIn.clickText(optIn.getString(R.string.error_common_action_retry_long))
        Ui.waitFor("the topic after retry") { "Angebotsalarm" in optIn.shownTexts() }
        optIn.finish()

        val settings = notificationSettings(main).get()
        Ui.waitFor("the topics") { "Wochenangebote" in settings.shownTexts() }
    }

    @Test
    fun j74_notificationSettingsSwitchTopicsAtTheBackendAndOpenTheSystemSettings() {
        CheckoutSteps.fcmToken("device-j74")
        // Registered so that the system settings button has an activity to resolve to.
        systemNotificationSettingsInstalled()
        val controller = notificationSettings(Ui.launch())
        val settings = controller.get()
        Ui.waitFor("the topics") { "Wochenangebote" in settings.shownTexts() }
        assertTrue(settings.shownTexts().containsAll(listOf("Angebote", "Coupons", "Bestellungen")))

        // Coupons on, then Wochenangebote on, then Coupons off: the reload below must show
        // Wochenangebote checked and Coupons unchecked.
        settings.tap("Coupons")
        Ui.waitFor("subscribed") { settings.getString(R.string.app_settings_notifications_subscribe_success_message) in settings.shownTexts() }
        settings.tap("Wochenangebote")
        // Waits for the progress view to go away as well as for the switch, so the next tap does
        // not land while a request is still running.
        Ui.waitFor("the second topic") { !settings.findViewById<View>(R.id.progressView).onScreen() && settings.toggle("Wochenangebote").isChecked }
        settings.tap("Coupons")
        Ui.waitFor("unsubscribed") { settings.getString(R.string.app_settings_notifications_unsubscribe_success_message) in settings.shownTexts() }

        // Back on the screen, the topics are loaded again from the stand-in.
        controller.pause().resume()
        Ui.waitFor("reloaded topics") { "Wochenangebote" in settings.shownTexts() && !settings.findViewById<View>(R.id.progressView).onScreen() }
        assertTrue(settings.toggle("Wochenangebote").isChecked)
        assertFalse(settings.toggle("Coupons").isChecked)

        settings.clickText(settings.getString(R.string.app_settings_notifications_system_settings))
        // nextStartedActivity removes the recorded intent from the shadow's queue.
        val system = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.action)
        assertEquals(Ui.app.packageName, system.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun j74_withNotificationsTurnedOffTheScreenOffersTheSystemSettings() {
        CheckoutSteps.fcmToken("device-off")
        systemNotificationSettingsInstalled()
        // With notifications off at the system level, the screen shows notificationDisabledView
        // next to the topics.
        shadowOf(notifications).setNotificationsEnabled(false)
        val settings = notificationSettings(Ui.launch()).get()
        Ui.waitFor("the topics") { "Wochenangebote" in settings.shownTexts() }
        assertTrue(settings.findViewById<View>(R.id.notificationDisabledView).onScreen())

        settings.clickText(settings.getString(R.string.notification_disabled_action))
        // The disabled banner's action starts the same system settings intent as the button in the
        // other test.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(settings).nextStartedActivity.action)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
