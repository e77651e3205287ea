/*
 * Dagger factory that yields the HttpLoggingInterceptor made by MobileApiModule. get resolves the
 * Logger from its provider on each call and passes it to the static provideHttpLoggingInterceptor,
 * which calls the module's method. create builds the provider-based factory, while the static
 * method lets a component call the module directly with a logger it already has.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class MobileApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final MobileApiModule module;

  private final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  public MobileApiModule_ProvideHttpLoggingInterceptorFactory(MobileApiModule module,
      Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No caching here: each get asks the logger provider again and the module builds a new result.
    return provideHttpLoggingInterceptor(module, loggerProvider.get());
  }

  public static MobileApiModule_ProvideHttpLoggingInterceptorFactory create(
      MobileApiModule module, Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    return new MobileApiModule_ProvideHttpLoggingInterceptorFactory(module, loggerProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(MobileApiModule instance,
      HttpLoggingInterceptor.Logger logger) {
    // checkNotNullFromProvides throws if the module method returns null, so null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor(logger));
  }
}
