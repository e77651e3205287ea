/*
 * Declares a one-shot load of the app teaser notification, wrapped in a Result.
 */
package de.mineto.app.components.hub.notification.appteaser

import de.mineto.app.components.hub.notification.HubNotification

import io.reactivex.Single

interface AppTeaserLoader {

    fun loadAppTeaser(): Single<Result<HubNotification>>
}
