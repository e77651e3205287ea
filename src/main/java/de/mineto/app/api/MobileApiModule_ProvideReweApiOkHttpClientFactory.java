/*
 * Builds the OkHttpClient for the graph from an Authenticator, a Cache, an HTTP logging
 * interceptor and a debug interceptor, delegating construction to the module and rejecting a null
 * client. The logging interceptor reaches the module as a Lazy, while the other three are resolved
 * before the module is called.
 */
package de.mineto.app.api;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class MobileApiModule_ProvideReweApiOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final MobileApiModule module;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Kept as a Provider and wrapped only inside get(), so the logging interceptor is created only
   * if the module calls get() on the Lazy it receives.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ChuckInterceptor> chuckDebugInterceptorProvider;

  public MobileApiModule_ProvideReweApiOkHttpClientFactory(MobileApiModule module,
      Provider<Authenticator> authenticatorProvider, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckDebugInterceptorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckDebugInterceptorProvider = chuckDebugInterceptorProvider;
  }

  /**
   * The authenticator, cache and debug interceptor are resolved eagerly on each call;
   * DoubleCheck.lazy wraps the logging provider in a Lazy that calls it at most once, however
   * often the module invokes get() on it.
   */
  @Override
  public OkHttpClient get() {
    return provideReweApiOkHttpClient(
        module,
        authenticatorProvider.get(),
        cacheProvider.get(),
        DoubleCheck.lazy(httpLoggingInterceptorProvider),
        chuckDebugInterceptorProvider.get());
  }

  /**
   * Same wiring as the constructor, taking the four Providers in the order authenticator, cache,
   * logging interceptor, debug interceptor.
   */
  public static MobileApiModule_ProvideReweApiOkHttpClientFactory create(
      MobileApiModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckDebugInterceptorProvider) {
    return new MobileApiModule_ProvideReweApiOkHttpClientFactory(
        module,
        authenticatorProvider,
        cacheProvider,
        httpLoggingInterceptorProvider,
        chuckDebugInterceptorProvider);
  }

  /**
   * Static form for callers that already hold resolved values and a Lazy logging interceptor; a
   * null client from the module raises NullPointerException.
   */
  public static OkHttpClient provideReweApiOkHttpClient(
      MobileApiModule instance,
      Authenticator authenticator,
      Cache cache,
      Lazy<HttpLoggingInterceptor> httpLoggingInterceptor,
      ChuckInterceptor chuckDebugInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideReweApiOkHttpClient(
            authenticator, cache, httpLoggingInterceptor, chuckDebugInterceptor));
  }
}
