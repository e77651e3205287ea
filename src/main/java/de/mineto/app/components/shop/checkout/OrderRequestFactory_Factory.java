/*
 * Builds an OrderRequestFactory from the Context given by its single provider, fetching the
 * Context again on every get call.
 */
package de.mineto.app.components.shop.checkout;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRequestFactory_Factory implements Factory<OrderRequestFactory> {
  private final Provider<Context> contextProvider;

  public OrderRequestFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderRequestFactory get() {
    // No caching happens here, so each call yields a new OrderRequestFactory.
    return newInstance(contextProvider.get());
  }

  public static OrderRequestFactory_Factory create(Provider<Context> contextProvider) {
    return new OrderRequestFactory_Factory(contextProvider);
  }

  public static OrderRequestFactory newInstance(Context context) {
    return new OrderRequestFactory(context);
  }
}
