/*
 * Supplies BulkyGoodsIconVisibilityHelper instances to Dagger by reading an OrderHolder from the
 * stored provider and passing it to the constructor through newInstance.
 */
package de.mineto.app.components.shop.ui;

import dagger.internal.Factory;

import de.mineto.app.components.shop.OrderHolder;

import javax.inject.Provider;

public final class BulkyGoodsIconVisibilityHelper_Factory implements Factory<BulkyGoodsIconVisibilityHelper> {
  private final Provider<OrderHolder> orderHolderProvider;

  public BulkyGoodsIconVisibilityHelper_Factory(Provider<OrderHolder> orderHolderProvider) {
    this.orderHolderProvider = orderHolderProvider;
  }

  @Override
  public BulkyGoodsIconVisibilityHelper get() {
    // A new helper is made for each get call, but the OrderHolder it receives may be shared,
    // depending on the provider's binding.
    return newInstance(orderHolderProvider.get());
  }

  public static BulkyGoodsIconVisibilityHelper_Factory create(
      Provider<OrderHolder> orderHolderProvider) {
    return new BulkyGoodsIconVisibilityHelper_Factory(orderHolderProvider);
  }

  public static BulkyGoodsIconVisibilityHelper newInstance(OrderHolder orderHolder) {
    return new BulkyGoodsIconVisibilityHelper(orderHolder);
  }
}
