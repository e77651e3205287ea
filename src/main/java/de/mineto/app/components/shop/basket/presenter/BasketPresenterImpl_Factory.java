/*
 * Assembles a BasketPresenterImpl from five providers: view, interactor, tracking controller,
 * order holder and an RxJava Scheduler. The constructor and create only store the providers. get
 * resolves all five in a fixed order and forwards them to newInstance, which calls the
 * BasketPresenterImpl constructor with the arguments in that same order.
 */
package de.mineto.app.components.shop.basket.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.OrderHolder;
import de.mineto.app.components.shop.basket.BasketTrackingController;
import de.mineto.app.components.shop.basket.model.BasketInteractor;
import de.mineto.app.components.shop.basket.view.BasketView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BasketPresenterImpl_Factory implements Factory<BasketPresenterImpl> {
    private final Provider<BasketView> viewProvider;

    private final Provider<BasketInteractor> interactorProvider;

    private final Provider<BasketTrackingController> basketTrackingControllerProvider;

    private final Provider<OrderHolder> orderHolderProvider;

    /**
     * The resolved Scheduler is forwarded untouched as the fifth constructor argument; this
     * factory makes no thread choice of its own.
     */
    private final Provider<Scheduler> observeOnSchedulerProvider;

    public BasketPresenterImpl_Factory(
            Provider<BasketView> viewProvider,
            Provider<BasketInteractor> interactorProvider,
            Provider<BasketTrackingController> basketTrackingControllerProvider,
            Provider<OrderHolder> orderHolderProvider,
            Provider<Scheduler> observeOnSchedulerProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.basketTrackingControllerProvider = basketTrackingControllerProvider;
        this.orderHolderProvider = orderHolderProvider;
        this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    }

    @Override
    public BasketPresenterImpl get() {
        // Providers are resolved left to right, view first. If one throws, the providers after it
        // are not queried and no presenter is built. Every call repeats all five lookups.
        return newInstance(
                viewProvider.get(),
                interactorProvider.get(),
                basketTrackingControllerProvider.get(),
                orderHolderProvider.get(),
                observeOnSchedulerProvider.get());
    }

    public static BasketPresenterImpl_Factory create(
            Provider<BasketView> viewProvider,
            Provider<BasketInteractor> interactorProvider,
            Provider<BasketTrackingController> basketTrackingControllerProvider,
            Provider<OrderHolder> orderHolderProvider,
            Provider<Scheduler> observeOnSchedulerProvider) {
        return new BasketPresenterImpl_Factory(
                viewProvider,
                interactorProvider,
                basketTrackingControllerProvider,
                orderHolderProvider,
                observeOnSchedulerProvider);
    }

    /**
     * Lets a caller build the presenter from objects it has already resolved, bypassing the
     * providers entirely.
     */
    public static BasketPresenterImpl newInstance(
            BasketView view,
            BasketInteractor interactor,
            BasketTrackingController basketTrackingController,
            OrderHolder orderHolder,
            Scheduler observeOnScheduler) {
        return new BasketPresenterImpl(
                view, interactor, basketTrackingController, orderHolder, observeOnScheduler);
    }
}
