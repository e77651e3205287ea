/*
 * Supplies app teaser settings as a stream of results; only zipCodes has to come from the source,
 * while uri, title and subtitle have fixed defaults.
 */
package de.mineto.app.components.hub.notification.appteaser

import io.reactivex.Flowable

interface AppTeaserConfigProvider {

    val config: Flowable<Result<AppTeaserConfig>>

    data class AppTeaserConfig(
        val zipCodes: List<String>,
        val uri: String = "https://play.google.com/store/apps/details?id=de.mineto.app.mobile&hl=de",
        val title: String = "Jetzt in der neuen REWE App!",
        val subtitle: String = "Treuepunkte digital sammeln"
    )
}
