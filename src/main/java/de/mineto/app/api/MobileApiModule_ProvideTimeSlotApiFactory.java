/*
 * Supplies a TimeSlotApi to the Dagger graph by resolving a MobileApiProvider and passing it to
 * the module's provideTimeSlotApi method, rejecting a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.api.endpoint.TimeSlotApi;

import javax.inject.Provider;

public final class MobileApiModule_ProvideTimeSlotApiFactory implements Factory<TimeSlotApi> {
  private final MobileApiModule module;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public MobileApiModule_ProvideTimeSlotApiFactory(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
  }

  /**
   * Resolves the MobileApiProvider on every call and asks the module anew; whether the same
   * TimeSlotApi comes back depends on the module and any scoping applied around this factory.
   */
  @Override
  public TimeSlotApi get() {
    return provideTimeSlotApi(module, mobileApiProvider.get());
  }

  public static MobileApiModule_ProvideTimeSlotApiFactory create(
      MobileApiModule module, Provider<MobileApiProvider> mobileApiProvider) {
    return new MobileApiModule_ProvideTimeSlotApiFactory(module, mobileApiProvider);
  }

  /**
   * A null module result raises NullPointerException here instead of being returned.
   */
  public static TimeSlotApi provideTimeSlotApi(
      MobileApiModule instance, MobileApiProvider mobileApiProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTimeSlotApi(mobileApiProvider));
  }
}
