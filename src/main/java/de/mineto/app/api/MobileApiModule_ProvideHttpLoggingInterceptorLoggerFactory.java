/*
 * Supplies the HttpLoggingInterceptor.Logger built by MobileApiModule, which needs no other
 * dependency, so the factory holds only the module instance.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class MobileApiModule_ProvideHttpLoggingInterceptorLoggerFactory implements Factory<HttpLoggingInterceptor.Logger> {
  private final MobileApiModule module;

  public MobileApiModule_ProvideHttpLoggingInterceptorLoggerFactory(MobileApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Logger get() {
    return provideHttpLoggingInterceptorLogger(module);
  }

  public static MobileApiModule_ProvideHttpLoggingInterceptorLoggerFactory create(
      MobileApiModule module) {
    return new MobileApiModule_ProvideHttpLoggingInterceptorLoggerFactory(module);
  }

  public static HttpLoggingInterceptor.Logger provideHttpLoggingInterceptorLogger(MobileApiModule instance) {
    // Each call asks the module again and rejects a null Logger with NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptorLogger());
  }
}
