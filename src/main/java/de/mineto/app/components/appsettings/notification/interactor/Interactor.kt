/*
 * Contract for the notification settings screen: device capability checks, stored vibrate, sound
 * and lights flags, topics flattened into sections, subscribe and unsubscribe calls whose Boolean
 * reports success, and page tracking.
 */
package de.mineto.app.components.appsettings.notification.interactor

import io.reactivex.Single

interface Interactor {

    val hasVibrator: Boolean

    fun isAdditionalFeatureDevice(): Boolean

    fun isAllowedDevice(): Boolean

    var vibrateNotification: Boolean

    var soundNotification: Boolean

    var lightsNotification: Boolean

    fun topics(): Single<List<PushTopicSection>>

    fun subscribe(topic: String): Single<Boolean>

    fun unsubscribe(topic: String): Single<Boolean>

    fun trackPageView()
}
