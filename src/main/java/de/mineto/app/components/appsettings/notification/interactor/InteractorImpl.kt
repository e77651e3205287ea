/*
 * Implements the notification settings interactor on top of platform services, stored preferences,
 * the push controller and the subscribe and unsubscribe use cases. Device capabilities are read
 * once when the object is built. The vibrate, sound and lights flags pass straight through to
 * PushNotificationsPreferences on every read and write. Topics arrive grouped by section and are
 * flattened into one list of headers and items. A subscription change is tracked only after its
 * use case reports success.
 */
package de.mineto.app.components.appsettings.notification.interactor

import android.content.Context
import android.os.Vibrator
import de.mineto.app.components.push.PushController
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingPush
import de.mineto.app.config.PushNotificationsPreferences
import de.mineto.app.utils.SupportVersion
import de.mineto.domain.push.usecase.SubscribeToNotificationUseCase
import de.mineto.domain.push.usecase.UnsubscribeFromNotificationUseCase
import io.reactivex.Single
import javax.inject.Inject

class InteractorImpl @Inject constructor(
    private val context: Context,
    private val pushController: PushController,
    private val subscribeUseCase: SubscribeToNotificationUseCase,
    private val unsubscribeUseCase: UnsubscribeFromNotificationUseCase,
    private val pushNotificationsPreferences: PushNotificationsPreferences,
    private val tracker: Tracker
) : Interactor {

    /**
     * Queried once when the interactor is created and then reused, so later calls do not query the
     * system service again.
     */
    private val _hasVibrator = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).hasVibrator()

    override val hasVibrator: Boolean
        get() = _hasVibrator

    /**
     * Checks if the device runs at least Oreo, where notification settings are handled by [NotificationChannel]s.
     */
    private val additionalFeatureDevice = SupportVersion.isAtLeast26Oreo

    override fun isAdditionalFeatureDevice() = additionalFeatureDevice

    /**
     * Checks if the device runs at least Lollipop.
     */
    private val allowedDevice = SupportVersion.isAtLeast21Lollipop

    override fun isAllowedDevice() = allowedDevice

    /**
     * No caching: each get and set goes to PushNotificationsPreferences, as with sound and lights
     * below.
     */
    override var vibrateNotification: Boolean
        get() = pushNotificationsPreferences.getVibrateNotification()
        set(value) {
            pushNotificationsPreferences.setVibrateNotification(value)
        }

    override var soundNotification: Boolean
        get() = pushNotificationsPreferences.getSoundNotification()
        set(value) {
            pushNotificationsPreferences.setSoundNotification(value)
        }

    override var lightsNotification: Boolean
        get() = pushNotificationsPreferences.getLightsNotification()
        set(value) {
            pushNotificationsPreferences.setLightsNotification(value)
        }

    /**
     * Flattens sections into one ordered list; for example, two sections holding two topics and
     * one topic become header, item, item, header, item, which is five entries.
     */
    override fun topics(): Single<List<PushTopicSection>> = pushController.topics()
        .map { topics ->
            val list = mutableListOf<PushTopicSection>()

            // Each section is destructured into its name and items, and each entry positionally
            // into title, description, topic and subscribed; the item constructor takes topic
            // first, so the values are reordered. A section with no topics still adds its header.
            topics.forEach { (name, items) ->
                list += listOf<PushTopicSection>(PushTopicSectionHeader(name)) + items.map { (title, description, topic, subscribed) ->
                    PushTopicSectionItem(topic, title, description, subscribed)
                }

            }

            list
        }

    /**
     * Tracking runs only when the Single emits true; a false result or an error skips tracking and
     * reaches the subscriber unchanged.
     */
    override fun subscribe(topic: String) = subscribeUseCase.execute(SubscribeToNotificationUseCase.Params(topic))
        .doOnSuccess { success ->
            if (success) {
                tracker.trackTogglePush(
                    page = TrackingPage.create("service:pushnotification"),
                    push = TrackingPush(topic),
                    on = true
                ).publish()
            }
        }

    /**
     * Mirrors subscribe, recording the toggle with on set to false.
     */
    override fun unsubscribe(topic: String) = unsubscribeUseCase.execute(UnsubscribeFromNotificationUseCase.Params(topic))
        .doOnSuccess { success ->
            if (success) {
                tracker.trackTogglePush(
                    page = TrackingPage.create("service:pushnotification"),
                    push = TrackingPush(topic),
                    on = false
                ).publish()
            }
        }

    /**
     * Uses the same page name as the toggle events, so page views and toggles are reported against
     * one page.
     */
    override fun trackPageView() {
        tracker.trackView(TrackingPage.create("service:pushnotification"))
            .publish()
    }
}
