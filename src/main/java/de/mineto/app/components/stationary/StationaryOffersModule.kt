/*
 * Wires the offer-list screen for Dagger. The view is supplied when the module is built, and the
 * other methods bind the presenter, interactor, tracker and the shopping-list repository with its
 * remote and local sources to their implementations. These are resolved through constructor
 * injection, so the repository receives both sources from this module.
 */
package de.mineto.app.components.stationary

import dagger.Module
import dagger.Provides
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository
import de.mineto.local.database.LocalDatabase
import de.mineto.local.database.shoppinglist.ShoppingListItemDao
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl
import de.mineto.presentation.stationary.offer.list.interactor.StationaryOffersInteractor
import de.mineto.presentation.stationary.offer.list.interactor.StationaryOffersInteractorImpl
import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersPresenter
import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersPresenterImpl
import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersTracker
import de.mineto.presentation.stationary.offer.list.view.StationaryOffersView

/**
 * ApiAuthModule's bindings are installed together with this module.
 */
@Module(includes = [ApiAuthModule::class])
class StationaryOffersModule(private val view: StationaryOffersView) {
    @Provides fun provideInteractor(interactor: StationaryOffersInteractorImpl): StationaryOffersInteractor = interactor
    @Provides fun provideView(): StationaryOffersView = view
    @Provides fun providePresenter(presenter: StationaryOffersPresenterImpl): StationaryOffersPresenter = presenter
    @Provides fun provideTracker(tracker: StationaryOffersTrackerImpl): StationaryOffersTracker = tracker
    @Provides fun provideShoppingListRemoteSource(source: ShoppingListRemoteSourceImpl): ShoppingListRemoteSource = source
    /**
     * The DAO is not constructed by injection but taken from whichever LocalDatabase the graph
     * supplies; the method is unscoped, so it is asked for again on each injection.
     */
    @Provides fun provideShoppingListItemDao(database: LocalDatabase): ShoppingListItemDao = database.shoppingListItemsDao()
    @Provides fun provideShoppingListLocalSource(source: ShoppingListLocalSourceImpl): ShoppingListLocalSource = source
    /**
     * Binding the repository interface here lets consumers depend only on ShoppingListRepository.
     */
    @Provides fun provideShoppingListRepository(repository: ShoppingListRepositoryImpl): ShoppingListRepository = repository

}
