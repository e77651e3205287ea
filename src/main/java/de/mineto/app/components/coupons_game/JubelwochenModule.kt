/*
 * Binds the two Jubelwochen data-provider interfaces to their implementations, building each one
 * by hand from the injected dependencies. Neither @Provides method carries a scope, so each
 * injection receives a fresh provider instance.
 */
package de.mineto.app.components.coupons_game

import dagger.Module
import dagger.Provides

import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProviderImpl
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignPreferences
import de.mineto.app.components.coupons_game.game.JubelwochenGameDataProvider
import de.mineto.app.components.coupons_game.game.JubelwochenGameDataProviderImpl
import de.mineto.app.utils.SystemTimeProvider

@Module
class JubelwochenModule {

    @Provides
    fun provideJubelwochenDataProvider(
        jubelwochenCampaignPreferences: JubelwochenCampaignPreferences,
        systemTimeProvider: SystemTimeProvider
    ): JubelwochenCampaignDataProvider {

        // JubelwochenCampaignPreferences is built through its @Inject constructor, and the Context
        // it needs must be exposed by ApplicationComponent, because a dependency component shares
        // only what it exposes.
        return JubelwochenCampaignDataProviderImpl(
            jubelwochenCampaignPreferences,
            systemTimeProvider
        )
    }

    @Provides
    fun provideJubelwochenGameDataProvider(
        systemTimeProvider: SystemTimeProvider
    ): JubelwochenGameDataProvider {
        return JubelwochenGameDataProviderImpl(systemTimeProvider)
    }

}
