/*
 * Exposes the module's line-item list as a Factory, calling provideLineItems on every get with no
 * caching.
 */
package de.mineto.app.components.shop.orderhistory.details.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.orderhistory.details.models.ParcelableLineItem;

import java.util.List;

public final class OrderDetailProductsModule_ProvideLineItemsFactory implements Factory<List<ParcelableLineItem>> {
  private final OrderDetailProductsModule module;

  public OrderDetailProductsModule_ProvideLineItemsFactory(OrderDetailProductsModule module) {
    this.module = module;
  }

  @Override
  public List<ParcelableLineItem> get() {
    return provideLineItems(module);
  }

  public static OrderDetailProductsModule_ProvideLineItemsFactory create(
      OrderDetailProductsModule module) {
    return new OrderDetailProductsModule_ProvideLineItemsFactory(module);
  }

  public static List<ParcelableLineItem> provideLineItems(OrderDetailProductsModule module) {
    // A null list from the module fails here with NullPointerException; an empty list passes
    // through unchanged to the interactor.
    return Preconditions.checkNotNullFromProvides(module.provideLineItems());
  }
}
