/*
 * Dagger module for the shopping-list item-count screen. It binds the presenter, interactor,
 * repository and remote-source interfaces to their injected implementations. The view is handed in
 * through the constructor, so each module instance serves one view. The local source is built by
 * hand from the database's item DAO and a mapper. Including ApiAuthModule puts that module's
 * bindings in the same graph.
 */
package de.mineto.app.components.shoppinglist.count

import dagger.Module
import dagger.Provides
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository
import de.mineto.local.database.LocalDatabase
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper
import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractor
import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractorImpl
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenterImpl
import de.mineto.presentation.shoppinglist.itemcount.view.ShoppingListItemCountView

@Module(includes = [ApiAuthModule::class])
class ShoppingListItemCountModule(private val view: ShoppingListItemCountView) {

    /**
     * Dagger builds the implementation given here as the parameter, so each such type must be
     * constructor-injectable or provided elsewhere in the graph.
     */
    @Provides
    fun provideModel(model: ShoppingListItemCountInteractorImpl): ShoppingListItemCountInteractor {
        return model
    }

    /**
     * Always returns the instance passed to the constructor, unlike the other bindings, which
     * Dagger builds.
     */
    @Provides
    fun provideView(): ShoppingListItemCountView {
        return this.view
    }

    @Provides
    fun providePresenter(presenter: ShoppingListItemCountPresenterImpl): ShoppingListItemCountPresenter {
        return presenter
    }

    @Provides
    fun provideShoppingListRemoteSource(source: ShoppingListRemoteSourceImpl): ShoppingListRemoteSource {
        return source
    }

    /**
     * This binding has no scope, so every injection point that asks for it gets a new
     * ShoppingListLocalSourceImpl sharing the same database's DAO.
     */
    @Provides
    fun provideShoppingListLocalSource(database: LocalDatabase, mapper: DatabaseShoppingListItemMapper): ShoppingListLocalSource {
        return ShoppingListLocalSourceImpl(database.shoppingListItemsDao(), mapper)
    }

    /**
     * The repository implementation gets its local and remote sources from the two bindings above.
     */
    @Provides
    fun provideShoppingListRepository(repository: ShoppingListRepositoryImpl): ShoppingListRepository {
        return repository
    }
}
