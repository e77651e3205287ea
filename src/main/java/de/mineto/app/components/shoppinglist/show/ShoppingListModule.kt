/*
 * Supplies the Dagger bindings for the shopping list screen by binding each presentation, tracking
 * and data interface to its implementation. The module holds the view instance, so it must be
 * created with that view and handed over when the component is built. The presenter, interactor,
 * tracker and sources are unscoped and created anew for each injection. The two repositories are
 * scoped to ShoppingListScope and shared within one component. The item DAO is taken from
 * LocalDatabase rather than constructed.
 */
package de.mineto.app.components.shoppinglist.show

import dagger.Module
import dagger.Provides

import de.mineto.api.shoppinglist.RecommendationRemoteSourceImpl
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.data.recommendation.repository.RecommendationRemoteSource
import de.mineto.data.recommendation.repository.RecommendationRepositoryImpl
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl
import de.mineto.domain.recommendation.repository.RecommendationRepository
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository
import de.mineto.local.database.LocalDatabase
import de.mineto.local.database.shoppinglist.ShoppingListItemDao
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl
import de.mineto.presentation.shoppinglist.show.interactor.ShoppingListInteractor
import de.mineto.presentation.shoppinglist.show.interactor.ShoppingListInteractorImpl
import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListPresenter
import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListPresenterImpl
import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListTracker
import de.mineto.presentation.shoppinglist.show.view.ShoppingListView

/**
 * Includes ApiAuthModule, so its bindings join every component that uses this module.
 */
@Module(includes = [ApiAuthModule::class])
class ShoppingListModule(private val view: ShoppingListView) {

    @Provides
    fun provideModel(model: ShoppingListInteractorImpl): ShoppingListInteractor {
        return model
    }

    /**
     * Returns the view passed to the constructor, so every request gets that same instance.
     */
    @Provides
    fun provideView(): ShoppingListView {
        return view
    }

    @Provides
    fun providePresenter(presenter: ShoppingListPresenterImpl): ShoppingListPresenter {
        return presenter
    }

    @Provides
    fun provideTracker(tracker: ShoppingListTrackerImpl): ShoppingListTracker {
        return tracker
    }

    @Provides
    fun provideShoppingListRemoteSource(source: ShoppingListRemoteSourceImpl): ShoppingListRemoteSource {
        return source
    }

    @Provides
    fun provideShoppingListItemDao(database: LocalDatabase): ShoppingListItemDao {
        return database.shoppingListItemsDao()
    }

    @Provides
    fun provideShoppingListLocalSource(source: ShoppingListLocalSourceImpl): ShoppingListLocalSource {
        return source
    }

    /**
     * Scoped, so one repository instance exists per ShoppingListComponent and everything injected
     * from it shares that instance.
     */
    @Provides
    @ShoppingListScope
    fun provideShoppingListRepository(repository: ShoppingListRepositoryImpl): ShoppingListRepository {
        return repository
    }

    /**
     * Also scoped, and shared within the component in the same way as the shopping list
     * repository.
     */
    @Provides
    @ShoppingListScope
    fun provideRecommendationRepository(repository: RecommendationRepositoryImpl): RecommendationRepository {
        return repository
    }
    @Provides
    fun provideRecommendationRemoteSource(source: RecommendationRemoteSourceImpl): RecommendationRemoteSource {
        return source
    }

}
