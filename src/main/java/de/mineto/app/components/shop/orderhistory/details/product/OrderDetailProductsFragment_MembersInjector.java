/*
 * Sets the presenter and the service-chooser activity-result delegate on an
 * OrderDetailProductsFragment. The instance form pulls both values from providers during
 * injectMembers, while the static setters let a component such as
 * DaggerOrderDetailProductsComponent assign values it obtained itself without creating this class.
 */
package de.mineto.app.components.shop.orderhistory.details.product;

import dagger.MembersInjector;

import de.mineto.app.components.shop.orderhistory.details.product.presenter.OrderDetailProductsPresenter;
import de.mineto.app.components.shop.servicechooser.ServiceChooserOnActivityResultDelegate;

import javax.inject.Provider;

public final class OrderDetailProductsFragment_MembersInjector implements MembersInjector<OrderDetailProductsFragment> {
  private final Provider<OrderDetailProductsPresenter> presenterProvider;

  private final Provider<ServiceChooserOnActivityResultDelegate> serviceChooserOnActivityResultDelegateProvider;

  public OrderDetailProductsFragment_MembersInjector(
      Provider<OrderDetailProductsPresenter> presenterProvider,
      Provider<ServiceChooserOnActivityResultDelegate> serviceChooserOnActivityResultDelegateProvider) {
    this.presenterProvider = presenterProvider;
    this.serviceChooserOnActivityResultDelegateProvider = serviceChooserOnActivityResultDelegateProvider;
  }

  public static MembersInjector<OrderDetailProductsFragment> create(
      Provider<OrderDetailProductsPresenter> presenterProvider,
      Provider<ServiceChooserOnActivityResultDelegate> serviceChooserOnActivityResultDelegateProvider) {
    return new OrderDetailProductsFragment_MembersInjector(presenterProvider, serviceChooserOnActivityResultDelegateProvider);
  }

  @Override
  public void injectMembers(OrderDetailProductsFragment instance) {
    // Presenter is set before the delegate; each call asks both providers again, so whether a
    // fragment gets a shared or new instance depends on the providers given to create.
    injectPresenter(instance, presenterProvider.get());
    injectServiceChooserOnActivityResultDelegate(instance, serviceChooserOnActivityResultDelegateProvider.get());
  }

  public static void injectPresenter(OrderDetailProductsFragment instance,
      OrderDetailProductsPresenter presenter) {
    // Writes the field directly, so it must be visible from this package; no null check happens
    // here.
    instance.presenter = presenter;
  }

  public static void injectServiceChooserOnActivityResultDelegate(
      OrderDetailProductsFragment instance,
      ServiceChooserOnActivityResultDelegate serviceChooserOnActivityResultDelegate) {
    instance.serviceChooserOnActivityResultDelegate = serviceChooserOnActivityResultDelegate;
  }
}
