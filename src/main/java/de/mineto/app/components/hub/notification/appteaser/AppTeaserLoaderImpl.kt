/*
 * Builds the new-app teaser hub notification from the first config result and the selected market.
 * The teaser is produced only when the market's postal code is in the configured zip codes. Any
 * other case, including a failed config, becomes a failure Result rather than an error in the
 * Single.
 */
package de.mineto.app.components.hub.notification.appteaser

import de.mineto.app.components.hub.notification.HubNotification
import de.mineto.app.config.MarketPreferences

import io.reactivex.Single

import javax.inject.Inject

class AppTeaserLoaderImpl @Inject constructor(
    private val configProvider: AppTeaserConfigProvider,
    private val marketPreferences: MarketPreferences
) : AppTeaserLoader {

    override fun loadAppTeaser(): Single<Result<HubNotification>> {
        return configProvider.config
            .firstOrError()
            .map { result ->
                if (result.isSuccess) {
                    try {
                        val config = result.getOrThrow()
                        val marketZipCode = marketPreferences.selectedMarket?.address?.postalCode
                        // No selected market or address gives null, which a list of non-null
                        // strings never contains, so that case fails too.
                        if (marketZipCode !in config.zipCodes) throw IllegalStateException("Market zip code is out of config range")
                        Result.success(
                            HubNotification(
                                HubNotification.Type.NewAppTeaser(config.uri),
                                config.title,
                                config.subtitle
                            )
                        )
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else Result.failure(result.exceptionOrNull()!!)
            }
    }
}
