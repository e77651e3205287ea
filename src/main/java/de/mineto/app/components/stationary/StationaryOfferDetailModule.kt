/*
 * Wires the offer-detail screen for Dagger. The view and presenter state are handed in from
 * outside when the module is built, and each other method binds an interface to its concrete
 * implementation. This lets the presenter, interactor, tracker and the product and offer
 * repositories with their remote sources all resolve through constructor injection.
 */
package de.mineto.app.components.stationary

import dagger.Module
import dagger.Provides
import de.mineto.api.offer.OfferRemoteSourceImpl
import de.mineto.api.product.ProductRemoteSourceImpl
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.data.offer.repository.OfferRemoteSource
import de.mineto.data.offer.repository.OfferRepositoryImpl
import de.mineto.data.product.repository.ProductRemoteSource
import de.mineto.data.product.repository.ProductSearchRepositoryImpl
import de.mineto.domain.offer.repository.OfferRepository
import de.mineto.domain.product.repository.ProductRepository
import de.mineto.presentation.stationary.offer.detail.interactor.StationaryOfferDetailInteractor
import de.mineto.presentation.stationary.offer.detail.interactor.StationaryOfferDetailInteractorImpl
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailPresenter
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailPresenter.PresenterState
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailPresenterImpl
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailTracker
import de.mineto.presentation.stationary.offer.detail.view.StationaryOfferDetailView

/**
 * ApiAuthModule's bindings become part of every component that installs this module.
 */
@Module(includes = [ApiAuthModule::class])
class StationaryOfferDetailModule(
    private val view: StationaryOfferDetailView,
    private val state: PresenterState
) {

    /**
     * These binding methods are unscoped, so unless an implementation carries its own scope, each
     * injection point receives a new instance.
     */
    @Provides fun provideInteractor(interactor: StationaryOfferDetailInteractorImpl): StationaryOfferDetailInteractor = interactor
    /**
     * View and state are the objects passed to the constructor, returned as the same instances for
     * as long as this module exists.
     */
    @Provides fun provideView(): StationaryOfferDetailView = view
    @Provides fun provideState(): PresenterState = state
    @Provides fun providePresenter(presenter: StationaryOfferDetailPresenterImpl): StationaryOfferDetailPresenter = presenter
    @Provides fun provideTracker(tracker: StationaryOfferDetailTrackerImpl): StationaryOfferDetailTracker = tracker
    /**
     * Repositories and remote sources are bound separately, so an implementation that asks for a
     * remote source interface receives the Impl bound on the following lines.
     */
    @Provides fun provideProductRepository(productRepository: ProductSearchRepositoryImpl) : ProductRepository = productRepository
    @Provides fun provideProductRemoteSource(productRemoteSource: ProductRemoteSourceImpl): ProductRemoteSource = productRemoteSource
    @Provides fun provideOfferRepository(offerRepository: OfferRepositoryImpl): OfferRepository = offerRepository
    @Provides fun provideOfferRemoteSource(offerRemoteSource: OfferRemoteSourceImpl): OfferRemoteSource = offerRemoteSource
}
