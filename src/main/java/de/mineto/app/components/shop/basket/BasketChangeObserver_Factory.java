/*
 * Supplies BasketChangeObserver objects to Dagger. Each get() fetches a MutableOrderHolder from
 * the stored provider and passes it to the observer's constructor through newInstance.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Factory;

import de.mineto.app.components.shop.MutableOrderHolder;

import javax.inject.Provider;

public final class BasketChangeObserver_Factory implements Factory<BasketChangeObserver> {
  private final Provider<MutableOrderHolder> orderHolderProvider;

  public BasketChangeObserver_Factory(Provider<MutableOrderHolder> orderHolderProvider) {
    this.orderHolderProvider = orderHolderProvider;
  }

  @Override
  public BasketChangeObserver get() {
    // Nothing is cached, so every call builds a new observer around whatever holder the provider
    // returns at that moment.
    return newInstance(orderHolderProvider.get());
  }

  public static BasketChangeObserver_Factory create(
      Provider<MutableOrderHolder> orderHolderProvider) {
    return new BasketChangeObserver_Factory(orderHolderProvider);
  }

  public static BasketChangeObserver newInstance(MutableOrderHolder orderHolder) {
    return new BasketChangeObserver(orderHolder);
  }
}
