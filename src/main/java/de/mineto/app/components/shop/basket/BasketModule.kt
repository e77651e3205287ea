/*
 * Dagger module for the basket screen. It binds the interactor and presenter interfaces to their
 * implementations and exposes the BasketView passed in at construction, so each module instance
 * serves only that view.
 */
package de.mineto.app.components.shop.basket

import dagger.Module
import dagger.Provides
import de.mineto.app.components.shop.basket.model.BasketInteractor
import de.mineto.app.components.shop.basket.model.BasketInteractorImpl
import de.mineto.app.components.shop.basket.presenter.BasketPresenter
import de.mineto.app.components.shop.basket.presenter.BasketPresenterImpl
import de.mineto.app.components.shop.basket.view.BasketView

@Module
class BasketModule(private val view: BasketView) {

    @Provides
    fun provideModel(impl: BasketInteractorImpl): BasketInteractor = impl

    @Provides
    fun provideView(): BasketView = view

    @Provides
    fun providePresenter(presenter: BasketPresenterImpl): BasketPresenter = presenter
}
