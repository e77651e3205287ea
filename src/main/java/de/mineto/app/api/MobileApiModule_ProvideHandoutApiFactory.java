/*
 * Supplies HandoutApi to the dependency graph. get fetches a MobileApiProvider from its provider
 * and passes it to MobileApiModule.provideHandoutApi. The static create method builds the factory,
 * and the static provide method wraps the module call in a null check. Nothing is cached, so each
 * get resolves the provider and calls the module again.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileApiModule_ProvideHandoutApiFactory implements Factory<HandoutApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideHandoutApiFactory(MobileApiModule module,
                                                  Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  @Override
  public HandoutApi get() {
    return provideHandoutApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideHandoutApiFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideHandoutApiFactory(module, mobileApiProvider);
  }

  public static HandoutApi provideHandoutApi(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    // If the module returns null, this throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideHandoutApi(mobileApiProvider));
  }
}
