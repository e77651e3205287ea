/*
 * Supplies the RxJava2CallAdapterFactory from the module, which needs no other dependency, and
 * rejects a null result.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class MobileApiModule_ProvideRxJavaCallAdapterFactoryFactory
    implements Factory<RxJava2CallAdapterFactory> {
  private final MobileApiModule module;

  public MobileApiModule_ProvideRxJavaCallAdapterFactoryFactory(MobileApiModule module) {
    this.module = module;
  }

  /**
   * No Provider is consulted, so each call goes straight to the module; whether the same adapter
   * factory returns each time is up to the module method.
   */
  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJavaCallAdapterFactory(module);
  }

  public static MobileApiModule_ProvideRxJavaCallAdapterFactoryFactory create(
      MobileApiModule module) {
    return new MobileApiModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory(MobileApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJavaCallAdapterFactory());
  }
}
