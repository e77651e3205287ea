/*
 * Supplies the scanner screen's Dagger bindings, mapping each interface to a concrete class:
 * presenter, interactor, tracker, and the shopping list and product repositories with their
 * sources. Each method receives an implementation that Dagger builds through that class's
 * injectable constructor and returns it typed as the interface, so anything that asks for the
 * interface gets that implementation. ApiAuthModule's bindings are pulled into the same graph.
 */
package de.mineto.app.components.shoppinglist.scan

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
import de.mineto.presentation.shoppinglist.scan.interactor.ProductScannerInteractor
import de.mineto.presentation.shoppinglist.scan.interactor.ProductScannerInteractorImpl
import de.mineto.presentation.shoppinglist.scan.presenter.ProductScannerPresenter
import de.mineto.presentation.shoppinglist.scan.presenter.ProductScannerPresenterImpl
import de.mineto.presentation.shoppinglist.scan.presenter.ShoppingListScanTracker
import de.mineto.presentation.shoppinglist.scan.view.ProductScannerView

@Module(includes = [(ApiAuthModule::class)])
internal class ProductScannerModule(private val view: ProductScannerView) {
    /**
     * None of these methods is scoped, so Dagger calls them on every request. Whether the returned
     * object is shared depends on the implementation class's own scope annotation.
     */
    @Provides fun provideInteractor(interactor: ProductScannerInteractorImpl): ProductScannerInteractor = interactor
    @Provides fun provideView(): ProductScannerView = view
    @Provides fun providePresenter(presenter: ProductScannerPresenterImpl): ProductScannerPresenter = presenter
    @Provides fun provideTracker(tracker: ShoppingListScanTrackerImpl): ShoppingListScanTracker = tracker

    @Provides fun provideShoppingListRemoteSource(source: ShoppingListRemoteSourceImpl): ShoppingListRemoteSource = source
    /**
     * The DAO comes from the LocalDatabase instance, which this module does not provide itself;
     * the rest of the graph must supply it.
     */
    @Provides fun provideShoppingListItemDao(database: LocalDatabase): ShoppingListItemDao = database.shoppingListItemsDao()
    @Provides fun provideShoppingListLocalSource(source: ShoppingListLocalSourceImpl): ShoppingListLocalSource = source
    @Provides fun provideShoppingListRepository(repository: ShoppingListRepositoryImpl): ShoppingListRepository = repository

    @Provides fun provideProductRemoteSource(source: ProductRemoteSourceImpl): ProductRemoteSource = source
    @Provides fun provideProductRepository(repository: ProductSearchRepositoryImpl): ProductRepository = repository
}
