/*
 * Fills the immutableBasketAdapterFactory field of an ImmutableBasketFragment, taking a new value
 * from the stored provider on each injectMembers call. The static setter lets a component inject
 * an already-built value directly.
 */
package de.mineto.app.components.shop.checkout.basket;

import dagger.MembersInjector;

import de.mineto.app.components.shop.checkout.basket.view.ImmutableBasketAdapterFactory;

import javax.inject.Provider;

public final class ImmutableBasketFragment_MembersInjector implements MembersInjector<ImmutableBasketFragment> {
  private final Provider<ImmutableBasketAdapterFactory> immutableBasketAdapterFactoryProvider;

  public ImmutableBasketFragment_MembersInjector(
      Provider<ImmutableBasketAdapterFactory> immutableBasketAdapterFactoryProvider) {
    this.immutableBasketAdapterFactoryProvider = immutableBasketAdapterFactoryProvider;
  }

  public static MembersInjector<ImmutableBasketFragment> create(
      Provider<ImmutableBasketAdapterFactory> immutableBasketAdapterFactoryProvider) {
    return new ImmutableBasketFragment_MembersInjector(immutableBasketAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(ImmutableBasketFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice can replace
    // the field with a different object.
    injectImmutableBasketAdapterFactory(instance, immutableBasketAdapterFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be reachable from this package. A null value is stored
   * as given.
   */
  public static void injectImmutableBasketAdapterFactory(ImmutableBasketFragment instance,
      ImmutableBasketAdapterFactory immutableBasketAdapterFactory) {
    instance.immutableBasketAdapterFactory = immutableBasketAdapterFactory;
  }
}
