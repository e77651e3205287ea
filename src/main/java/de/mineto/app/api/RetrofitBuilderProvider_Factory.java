/*
 * Builds RetrofitBuilderProvider objects from five injected Providers. create() stores them, and
 * each get() resolves only two right away, the endpoint provider and the header interceptor
 * factory. The OkHttpClient, converter factory and RxJava2 call adapter factory are handed on as
 * Providers that have not been resolved. newInstance() is the plain constructor call that get()
 * routes through, and it can also be used without the stored Providers.
 */
package de.mineto.app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitBuilderProvider_Factory implements Factory<RetrofitBuilderProvider> {
  /**
   * Resolved once on each get() call, and the resulting value goes straight to the constructor.
   */
  private final Provider<ApiEndpointProvider> apiEndpointProvider;

  /**
   * Passed on as a Provider, not a value, so this factory never calls get() on it; any resolution
   * happens inside RetrofitBuilderProvider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private final Provider<HeaderInterceptorFactory> headerInterceptorFactoryProvider;

  public RetrofitBuilderProvider_Factory(Provider<ApiEndpointProvider> apiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<HeaderInterceptorFactory> headerInterceptorFactoryProvider) {
    this.apiEndpointProvider = apiEndpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.headerInterceptorFactoryProvider = headerInterceptorFactoryProvider;
  }

  @Override
  public RetrofitBuilderProvider get() {
    // The argument order must match the constructor: endpoint, client, converter, call adapter,
    // header interceptor factory. Only the first and last are resolved here, and the middle three
    // stay Providers.
    return newInstance(apiEndpointProvider.get(), okHttpClientProvider, converterFactoryProvider, rxJava2CallAdapterFactoryProvider, headerInterceptorFactoryProvider.get());
  }

  public static RetrofitBuilderProvider_Factory create(Provider<ApiEndpointProvider> apiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<HeaderInterceptorFactory> headerInterceptorFactoryProvider) {
    return new RetrofitBuilderProvider_Factory(apiEndpointProvider, okHttpClientProvider, converterFactoryProvider, rxJava2CallAdapterFactoryProvider, headerInterceptorFactoryProvider);
  }

  public static RetrofitBuilderProvider newInstance(ApiEndpointProvider apiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      HeaderInterceptorFactory headerInterceptorFactory) {
    return new RetrofitBuilderProvider(apiEndpointProvider, okHttpClientProvider, converterFactoryProvider, rxJava2CallAdapterFactoryProvider, headerInterceptorFactory);
  }
}
