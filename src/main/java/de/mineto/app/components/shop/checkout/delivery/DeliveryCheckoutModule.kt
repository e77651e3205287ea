/*
 * Dagger module for the delivery fragment subcomponent. It binds the checkout interfaces to their
 * implementations and supplies the view given to its constructor. Each binding returns the
 * constructor-injected implementation as its interface, so injected classes depend only on the
 * interfaces.
 */
package de.mineto.app.components.shop.checkout.delivery

import dagger.Module
import dagger.Provides
import de.mineto.app.components.shop.checkout.CheckoutController
import de.mineto.app.components.shop.checkout.CheckoutControllerImpl
import de.mineto.app.components.shop.checkout.delivery.model.Model
import de.mineto.app.components.shop.checkout.delivery.model.ModelImpl
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutPresenter
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutPresenterImpl
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutTracker
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutTrackerImpl
import de.mineto.app.components.shop.checkout.delivery.view.DeliveryCheckoutView

@Module
internal class DeliveryCheckoutModule(private val view: DeliveryCheckoutView) {

    /**
     * This binding has no scope annotation, so a new ModelImpl is created for each injection
     * unless ModelImpl itself declares a scope.
     */
    @Provides
    fun provideModel(model: ModelImpl): Model = model

    @Provides
    fun provideView(): DeliveryCheckoutView = view

    @Provides
    fun providePresenter(presenter: DeliveryCheckoutPresenterImpl): DeliveryCheckoutPresenter = presenter

    @Provides
    fun provideCheckoutController(checkoutController: CheckoutControllerImpl): CheckoutController =
        checkoutController

    @Provides
    fun provideTracker(tracker: DeliveryCheckoutTrackerImpl): DeliveryCheckoutTracker = tracker
}
