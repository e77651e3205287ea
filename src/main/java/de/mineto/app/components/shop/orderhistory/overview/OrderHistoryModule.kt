/*
 * Supplies the order-history dependency graph: the view and presenter state passed into its
 * constructor, and bindings from each presentation, domain and data interface to its
 * implementation, so the presenter, interactor, repository, remote and tracker can be injected by
 * interface type. Dagger must be able to construct each implementation parameter itself, and
 * ApiAuthModule's bindings are added to the same graph.
 */
package de.mineto.app.components.shop.orderhistory.overview

import dagger.Module
import dagger.Provides
import de.mineto.api.order.history.OrderHistoryRemoteImpl
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.data.order.history.repository.OrderHistoryRemote
import de.mineto.data.order.history.repository.OrderHistoryRepositoryImpl
import de.mineto.domain.order.history.repository.OrderHistoryRepository
import de.mineto.presentation.order.history.interactor.OrderHistoryInteractor
import de.mineto.presentation.order.history.interactor.OrderHistoryInteractorImpl
import de.mineto.presentation.order.history.presenter.OrderHistoryPresenter
import de.mineto.presentation.order.history.presenter.OrderHistoryPresenterImpl
import de.mineto.presentation.order.history.presenter.OrderHistoryTracker
import de.mineto.presentation.order.history.view.OrderHistoryView

/**
 * The view and presenter state come from whoever creates this module, so Dagger cannot build the
 * module on its own and must be handed an instance.
 */
@Module(includes = [ApiAuthModule::class])
class OrderHistoryModule(private val view: OrderHistoryView, private val presenterState: OrderHistoryPresenter.PresenterState) {

    @Provides
    fun provideInteractor(interactor: OrderHistoryInteractorImpl): OrderHistoryInteractor = interactor

    @Provides
    fun provideView(): OrderHistoryView = view

    @Provides
    fun providePresenter(presenter: OrderHistoryPresenterImpl): OrderHistoryPresenter = presenter

    @Provides
    fun providePresenterState(): OrderHistoryPresenter.PresenterState = presenterState

    @Provides
    fun provideOrderHistoryRepository(repository: OrderHistoryRepositoryImpl): OrderHistoryRepository = repository

    @Provides
    fun provideOrderHistoryRemote(remote: OrderHistoryRemoteImpl): OrderHistoryRemote = remote

    @Provides
    fun provideTracker(tracker: OrderHistoryTrackerImpl): OrderHistoryTracker = tracker
}
