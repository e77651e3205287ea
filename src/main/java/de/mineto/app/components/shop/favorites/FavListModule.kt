/*
 * Dagger module for the favorite-lists screen. It returns the view and activity given at
 * construction and binds each presentation and data interface to one concrete class, which Dagger
 * builds through that class's injectable constructor. RxModule and ApiAuthModule are included so
 * their bindings can reach those implementations.
 */
package de.mineto.app.components.shop.favorites

import android.app.Activity

import dagger.Module
import dagger.Provides

import de.mineto.api.productsfavlist.ProductsFavListsRemoteSourceImpl
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.app.inject.modules.RxModule
import de.mineto.data.productsfavlist.repository.ProductsFavListRemoteSource
import de.mineto.data.productsfavlist.repository.ProductsFavListRepositoryImpl
import de.mineto.domain.productsfavlist.ProductsFavListRepository
import de.mineto.presentation.favlists.FavListsNavigator
import de.mineto.presentation.favlists.FavListsOverviewController
import de.mineto.presentation.favlists.FavListsOverviewPresenter
import de.mineto.presentation.favlists.FavListsOverviewPresenterImpl
import de.mineto.presentation.favlists.FavListsOverviewTracker
import de.mineto.presentation.favlists.FavListsView

@Module(includes = [RxModule::class, ApiAuthModule::class])
class FavListModule(private val view: FavListsView, private val activity: Activity) {
    @Provides fun provideView(): FavListsView = view

    /**
     * There is no scope annotation here, so each injection gets a new navigator wrapping the same
     * activity.
     */
    @Provides fun provideNavigator(): FavListsNavigator = FavListsNavigatorImpl(activity)

    @Provides fun provideFavListsOverviewController(impl: FavListsOverviewControllerImpl): FavListsOverviewController =
            impl

    @Provides fun provideFavListsOverviewTracker(impl: FavListsOverviewTrackerImpl): FavListsOverviewTracker = impl

    @Provides fun providePresenter(impl: FavListsOverviewPresenterImpl): FavListsOverviewPresenter = impl

    /**
     * Code asking for the data layer's ProductsFavListRemoteSource receives the implementation
     * from the api package.
     */
    @Provides fun provideRemoteSource(impl: ProductsFavListsRemoteSourceImpl): ProductsFavListRemoteSource = impl

    @Provides fun provideRepository(impl: ProductsFavListRepositoryImpl): ProductsFavListRepository = impl
}
