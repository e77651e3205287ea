/*
 * Supplies Dagger bindings for the checkout overview. The mapper types form a chain from API model
 * to data model, then to the domain model and finally to the presentation model. Timeslots follow
 * the same API-to-data-to-domain steps. Each @Provides method returns its argument unchanged,
 * which works like @Binds. None of them is scoped, so Dagger calls them again for each injection.
 */
package de.mineto.app.components.shop.landingpage

import dagger.Module
import dagger.Provides
import de.mineto.api.checkout.overview.CheckoutOverviewApiSource
import de.mineto.app.api.CheckoutApi
import de.mineto.app.api.MobileApiProvider
import de.mineto.app.api.models.shop.checkout.ApiCheckoutOverview
import de.mineto.common.Mapper
import de.mineto.data.checkout.overview.CheckoutOverviewRemoteSource
import de.mineto.data.checkout.overview.CheckoutOverviewRepositoryImpl
import de.mineto.data.checkout.overview.CheckoutOverviewTimeslotMapper
import de.mineto.data.checkout.overview.DataCheckoutOverview
import de.mineto.domain.checkout.overview.CheckoutOverview
import de.mineto.domain.checkout.overview.CheckoutOverviewRepository
import de.mineto.presentation.checkout.overview.CheckoutOverviewMapper
import de.mineto.presentation.checkout.overview.PresentationCheckoutOverview

@Module
internal class CheckoutOverviewModule {

    @Provides
    fun provideCheckoutOverviewMapper(mapper: CheckoutOverviewMapper): Mapper<CheckoutOverview, PresentationCheckoutOverview> = mapper

    @Provides
    fun provideCheckoutOverviewRepository(repository: CheckoutOverviewRepositoryImpl): CheckoutOverviewRepository = repository

    @Provides
    fun provideCheckoutOverviewSource(source: CheckoutOverviewApiSource): CheckoutOverviewRemoteSource = source

    /**
     * The API comes from the provider's checkoutApi property. Dagger does not cache it, so the
     * property is read each time a CheckoutApi is injected.
     */
    @Provides
    fun provideCheckoutApi(provider: MobileApiProvider): CheckoutApi = provider.checkoutApi

    /**
     * The fully qualified name picks the data-layer mapper. The imported CheckoutOverviewMapper is
     * the presentation one, bound above.
     */
    @Provides
    fun provideCheckoutDataMapper(mapper: de.mineto.data.checkout.overview.CheckoutOverviewMapper): Mapper<DataCheckoutOverview, CheckoutOverview> = mapper

    @Provides
    fun provideCheckoutTimeslotDataMapper(mapper: CheckoutOverviewTimeslotMapper): Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot> = mapper

    /**
     * Two API-package mapper classes share names with imported or data-layer classes, so they are
     * written fully qualified here and below.
     */
    @Provides
    fun provideCheckoutApiMapper(mapper: de.mineto.api.checkout.overview.CheckoutOverviewMapper): Mapper<ApiCheckoutOverview, DataCheckoutOverview> = mapper

    @Provides
    fun provideCheckoutTimeslotApiMapper(mapper: de.mineto.api.checkout.overview.CheckoutOverviewTimeslotMapper): Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot> = mapper

}
