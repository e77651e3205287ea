/*
 * Wires the order-detail products screen into the dependency graph. The constructor captures the
 * view, the order's line items and its order date, and provider methods hand these to injected
 * classes. The other providers bind the presenter, interactor and tracker interfaces to their
 * injected implementations, so consumers depend only on the interfaces.
 */
package de.mineto.app.components.shop.orderhistory.details.product

import dagger.Module
import dagger.Provides
import de.mineto.app.components.shop.orderhistory.details.models.ParcelableLineItem
import de.mineto.app.components.shop.orderhistory.details.product.model.OrderDetailProductsInteractor
import de.mineto.app.components.shop.orderhistory.details.product.model.OrderDetailProductsInteractorImpl
import de.mineto.app.components.shop.orderhistory.details.product.presenter.OrderDetailProductsPresenter
import de.mineto.app.components.shop.orderhistory.details.product.presenter.OrderDetailProductsPresenterImpl
import de.mineto.presentation.order.products.view.OrderDetailProductsView

@Module
class OrderDetailProductsModule(private val view: OrderDetailProductsView, private val lineItems: List<ParcelableLineItem>, private val orderDate: String) {
    @Provides
    fun provideInteractor(interactor: OrderDetailProductsInteractorImpl) : OrderDetailProductsInteractor = interactor

    /**
     * Supplies the line items given at construction as the list the screen's injected classes
     * receive.
     */
    @Provides
    fun provideLineItems() : List<ParcelableLineItem> = lineItems

    /**
     * Unqualified String binding, so any unqualified String requested within this graph resolves
     * to the order date.
     */
    @Provides
    fun provideOrderDate() : String = orderDate

    @Provides
    fun provideView() : OrderDetailProductsView = view

    /**
     * Dagger builds the presenter implementation itself and returns it under its interface type.
     */
    @Provides
    fun providePresenter(presenter: OrderDetailProductsPresenterImpl) : OrderDetailProductsPresenter = presenter

    @Provides
    fun provideTracker(tracker: OrderDetailProductsTrackerImpl) : OrderDetailProductsTracker = tracker
}
