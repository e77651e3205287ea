/*
 * Landing page module that provides the view it is given and the presenter. It pulls in the Rx,
 * store-provider and interactor modules.
 */
package de.mineto.app.components.shop.landingpage

import dagger.Module
import dagger.Provides
import de.mineto.app.inject.modules.RxModule
import de.mineto.app.inject.modules.StoreProviderModule
import de.mineto.presentation.landingpage.presenter.LandingPagePresenter
import de.mineto.presentation.landingpage.presenter.LandingPagePresenterImpl
import de.mineto.presentation.landingpage.view.LandingPageView

@Module(
    includes = [
        RxModule::class,
        StoreProviderModule::class,
        LandingPageInteractorModule::class
    ]
)
/**
 * Dagger cannot create this module because the constructor takes a view. An instance holding that
 * view must be passed when the component is built.
 */
internal class LandingPageModule(private val view: LandingPageView) {

    @Provides
    fun provideView(): LandingPageView = view

    @Provides
    fun providePresenter(presenter: LandingPagePresenterImpl): LandingPagePresenter = presenter

}
