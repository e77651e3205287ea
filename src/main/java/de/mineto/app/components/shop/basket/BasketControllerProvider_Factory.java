/*
 * Builds BasketControllerProvider objects for Dagger from two providers: an Android Context and a
 * BasketControllerFactory. get() resolves both and passes them to newInstance. create() wraps
 * existing providers in a factory without resolving anything.
 */
package de.mineto.app.components.shop.basket;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketControllerProvider_Factory
    implements Factory<BasketControllerProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<BasketControllerFactory> basketControllerFactoryProvider;

  public BasketControllerProvider_Factory(
      Provider<Context> contextProvider,
      Provider<BasketControllerFactory> basketControllerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.basketControllerFactoryProvider = basketControllerFactoryProvider;
  }

  @Override
  public BasketControllerProvider get() {
    // The Context is simply whatever the graph binds for Context; this class does not choose
    // between an application and an activity context. The controller factory is resolved after the
    // Context, on every call.
    return newInstance(
        contextProvider.get(), basketControllerFactoryProvider.get());
  }

  public static BasketControllerProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<BasketControllerFactory> basketControllerFactoryProvider) {
    return new BasketControllerProvider_Factory(
        contextProvider, basketControllerFactoryProvider);
  }

  public static BasketControllerProvider newInstance(
      Context context, BasketControllerFactory basketControllerFactory) {
    return new BasketControllerProvider(context, basketControllerFactory);
  }
}
