/*
 * Binds the add-item feature's interfaces to their concrete classes and supplies the view given to
 * the constructor. Dagger builds each implementation through its injectable constructor. The chain
 * runs from the presenter through the interactor and tracker to the product and shopping list
 * repositories, and from those to the remote sources and to the local source backed by the
 * Room-style DAO. None of these methods is scoped, so each injection point receives a new
 * instance.
 */
package de.mineto.app.components.shoppinglist.add

import dagger.Module
import dagger.Provides

import de.mineto.api.product.ProductRemoteSourceImpl
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.data.product.repository.ProductRemoteSource
import de.mineto.data.product.repository.ProductSearchRepositoryImpl
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl
import de.mineto.domain.product.repository.ProductRepository
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository
import de.mineto.local.database.LocalDatabase
import de.mineto.local.database.shoppinglist.ShoppingListItemDao
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl
import de.mineto.presentation.shoppinglist.add.interactor.ShoppingListAddItemInteractor
import de.mineto.presentation.shoppinglist.add.interactor.ShoppingListAddItemInteractorImpl
import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddItemPresenter
import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddItemPresenterImpl
import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddTracker
import de.mineto.presentation.shoppinglist.add.view.ShoppingListAddItemView

@Module(includes = [ApiAuthModule::class])
class ShoppingListAddItemModule(private val view: ShoppingListAddItemView) {

    /**
     * Returns the same view object that the activity passed in when it built the module.
     */
    @Provides
    fun provideView(): ShoppingListAddItemView = view

    @Provides
    fun providePresenter(presenter: ShoppingListAddItemPresenterImpl): ShoppingListAddItemPresenter = presenter

    @Provides
    fun provideTracker(tracker: ShoppingListAddTrackerImpl): ShoppingListAddTracker = tracker

    @Provides
    fun provideInteractor(interactor: ShoppingListAddItemInteractorImpl): ShoppingListAddItemInteractor = interactor

    @Provides
    fun provideProductRemoteSource(source: ProductRemoteSourceImpl): ProductRemoteSource = source

    /**
     * ProductRepository is satisfied by the search-oriented implementation here.
     */
    @Provides
    fun provideProductRepository(repository: ProductSearchRepositoryImpl): ProductRepository = repository

    @Provides
    fun provideShoppingListRemoteSource(source: ShoppingListRemoteSourceImpl): ShoppingListRemoteSource =
        source

    @Provides
    fun provideShoppingListLocalSource(source: ShoppingListLocalSourceImpl): ShoppingListLocalSource =
        source

    @Provides
    fun provideShoppingListRepository(repository: ShoppingListRepositoryImpl): ShoppingListRepository =
        repository

    /**
     * LocalDatabase is not provided here, so it must come from ApplicationComponent or from a
     * module in the component.
     */
    @Provides fun provideShoppingListItemDao(database: LocalDatabase): ShoppingListItemDao = database.shoppingListItemsDao()
}
