/*
 * Builds MobileApiProviderImpl objects for Dagger: the factory keeps a Provider of
 * RetrofitBuilderProvider, and each get() fetches a value from it and passes that value to
 * newInstance(), which runs the constructor.
 */
package de.mineto.app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileApiProviderImpl_Factory implements Factory<MobileApiProviderImpl> {
  private final Provider<RetrofitBuilderProvider> retrofitBuilderProvider;

  public MobileApiProviderImpl_Factory(Provider<RetrofitBuilderProvider> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public MobileApiProviderImpl get() {
    // This factory caches nothing, so whether instances share one RetrofitBuilderProvider depends
    // on the Provider passed to create().
    return newInstance(retrofitBuilderProvider.get());
  }

  public static MobileApiProviderImpl_Factory create(
      Provider<RetrofitBuilderProvider> retrofitBuilderProvider) {
    return new MobileApiProviderImpl_Factory(retrofitBuilderProvider);
  }

  public static MobileApiProviderImpl newInstance(RetrofitBuilderProvider retrofitBuilderProvider) {
    return new MobileApiProviderImpl(retrofitBuilderProvider);
  }
}
