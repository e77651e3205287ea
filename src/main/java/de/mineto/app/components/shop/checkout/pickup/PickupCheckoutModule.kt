/*
 * Binds each pickup checkout interface to its implementation and supplies the view passed in at
 * construction. Dagger builds every implementation through its injectable constructor, using
 * bindings from this graph and ActivityComponent. Because the view is a constructor argument, a
 * module instance must be created for a concrete view before the fragment subcomponent can be
 * built.
 */
package de.mineto.app.components.shop.checkout.pickup

import dagger.Module
import dagger.Provides
import de.mineto.app.components.shop.checkout.CheckoutController
import de.mineto.app.components.shop.checkout.CheckoutControllerImpl
import de.mineto.app.components.shop.checkout.pickup.model.Model
import de.mineto.app.components.shop.checkout.pickup.model.ModelImpl
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutPresenter
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutPresenterImpl
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutTracker
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutTrackerImpl
import de.mineto.app.components.shop.checkout.pickup.view.PickupCheckoutView

@Module
class PickupCheckoutModule(private val view: PickupCheckoutView) {

    /**
     * Dagger resolves all ModelImpl constructor parameters, such as the order holder and basket
     * controllers, from the surrounding graph.
     */
    @Provides
    fun provideModel(model: ModelImpl): Model = model

    /**
     * Returns the same view instance for every injection within this subcomponent.
     */
    @Provides
    fun provideView(): PickupCheckoutView = view

    @Provides
    fun providePresenter(presenter: PickupCheckoutPresenterImpl): PickupCheckoutPresenter = presenter

    @Provides
    fun provideCheckoutController(checkoutController: CheckoutControllerImpl): CheckoutController = checkoutController

    @Provides
    fun provideTracker(tracker: PickupCheckoutTrackerImpl): PickupCheckoutTracker = tracker
}
