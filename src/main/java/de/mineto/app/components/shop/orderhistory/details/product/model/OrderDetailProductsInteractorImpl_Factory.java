/*
 * Builds OrderDetailProductsInteractorImpl for Dagger from five inputs: an order date String, a
 * list of ParcelableLineItem values, the line item mapper, the shop event bus and the basket
 * controller provider. The five Providers are stored at construction. Each get call resolves them
 * and forwards the values by position to newInstance, which calls the constructor.
 */
package de.mineto.app.components.shop.orderhistory.details.product.model;

import dagger.internal.Factory;

import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.orderhistory.details.models.ParcelableLineItem;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper;

import java.util.List;

import javax.inject.Provider;

public final class OrderDetailProductsInteractorImpl_Factory implements Factory<OrderDetailProductsInteractorImpl> {
  /**
   * The date binding is a plain String, and this code shows no qualifier for it. Whatever String
   * binding the graph offers for this Provider is the one the interactor receives.
   */
  private final Provider<String> orderDateProvider;

  /**
   * The line items come from a Provider rather than being fixed, so each get call uses whatever
   * list that Provider returns at that moment.
   */
  private final Provider<List<ParcelableLineItem>> parcelableLineItemsProvider;

  private final Provider<ParcelableLineItemMapper> parcelableLineItemMapperProvider;

  private final Provider<ShopEventBus> shopEventBusProvider;

  /**
   * Despite its name, this holds a Provider of BasketControllerProvider. Calling get on it yields
   * the BasketControllerProvider object, not a basket controller.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  public OrderDetailProductsInteractorImpl_Factory(Provider<String> orderDateProvider,
      Provider<List<ParcelableLineItem>> parcelableLineItemsProvider,
      Provider<ParcelableLineItemMapper> parcelableLineItemMapperProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<BasketControllerProvider> basketControllerProvider) {
    this.orderDateProvider = orderDateProvider;
    this.parcelableLineItemsProvider = parcelableLineItemsProvider;
    this.parcelableLineItemMapperProvider = parcelableLineItemMapperProvider;
    this.shopEventBusProvider = shopEventBusProvider;
    this.basketControllerProvider = basketControllerProvider;
  }

  @Override
  public OrderDetailProductsInteractorImpl get() {
    // Arguments go in constructor order: date, items, mapper, bus, basket. All five Providers are
    // asked once per call, and if one throws, no interactor is built.
    return newInstance(orderDateProvider.get(), parcelableLineItemsProvider.get(), parcelableLineItemMapperProvider.get(), shopEventBusProvider.get(), basketControllerProvider.get());
  }

  public static OrderDetailProductsInteractorImpl_Factory create(
      Provider<String> orderDateProvider,
      Provider<List<ParcelableLineItem>> parcelableLineItemsProvider,
      Provider<ParcelableLineItemMapper> parcelableLineItemMapperProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<BasketControllerProvider> basketControllerProvider) {
    // Only wraps the constructor; it gives the component a static entry point with the same five
    // Providers.
    return new OrderDetailProductsInteractorImpl_Factory(orderDateProvider, parcelableLineItemsProvider, parcelableLineItemMapperProvider, shopEventBusProvider, basketControllerProvider);
  }

  /**
   * Public and static, so a caller that already holds the date, items and collaborators can build
   * the interactor directly, bypassing Providers.
   */
  public static OrderDetailProductsInteractorImpl newInstance(String orderDate,
      List<ParcelableLineItem> parcelableLineItems, ParcelableLineItemMapper parcelableLineItemMapper,
      ShopEventBus shopEventBus, BasketControllerProvider basketControllerProvider) {
    return new OrderDetailProductsInteractorImpl(orderDate, parcelableLineItems, parcelableLineItemMapper, shopEventBus, basketControllerProvider);
  }
}
