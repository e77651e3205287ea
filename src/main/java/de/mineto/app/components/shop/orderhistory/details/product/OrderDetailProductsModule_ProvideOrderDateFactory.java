/*
 * Exposes the module's order date string as a Factory, asking the module again on each get.
 */
package de.mineto.app.components.shop.orderhistory.details.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailProductsModule_ProvideOrderDateFactory implements Factory<String> {
  private final OrderDetailProductsModule module;

  public OrderDetailProductsModule_ProvideOrderDateFactory(OrderDetailProductsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideOrderDate(module);
  }

  public static OrderDetailProductsModule_ProvideOrderDateFactory create(
      OrderDetailProductsModule module) {
    return new OrderDetailProductsModule_ProvideOrderDateFactory(module);
  }

  public static String provideOrderDate(OrderDetailProductsModule module) {
    // Rejects a null date with NullPointerException; any non-null string is returned as the module
    // gives it.
    return Preconditions.checkNotNullFromProvides(module.provideOrderDate());
  }
}
