/*
 * Supplies HubImageApi from three dependencies: an ApiEndpointProvider, an OkHttpClient and a
 * RxJava2CallAdapterFactory. get resolves the first two at once but passes the third along as its
 * Provider, so MobileApiModule.provideHubImageApi decides whether to create the call adapter
 * factory and how often. The static provide method null-checks whatever the module returns.
 */
package de.mineto.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class MobileApiModule_ProvideHubImageApiFactory implements Factory<HubImageApi> {
  private final MobileApiModule module;

  private final Provider<ApiEndpointProvider> apiEndpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Kept as a Provider and never resolved in this class; get hands it to the module unchanged.
   */
  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public MobileApiModule_ProvideHubImageApiFactory(MobileApiModule module,
                                                   Provider<ApiEndpointProvider> apiEndpointProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.apiEndpointProvider = apiEndpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public HubImageApi get() {
    // The endpoint provider and client are resolved before the module call, in argument order, on
    // every get; the adapter factory Provider passes through untouched.
    return provideHubImageApi(module, apiEndpointProvider.get(), okHttpClientProvider.get(), rxJava2CallAdapterFactoryProvider);
  }

  public static MobileApiModule_ProvideHubImageApiFactory create(MobileApiModule module,
      Provider<ApiEndpointProvider> apiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new MobileApiModule_ProvideHubImageApiFactory(module, apiEndpointProvider, okHttpClientProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static HubImageApi provideHubImageApi(
      MobileApiModule instance, ApiEndpointProvider apiEndpointProvider, OkHttpClient okHttpClient, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHubImageApi(apiEndpointProvider, okHttpClient, rxJava2CallAdapterFactoryProvider));
  }
}
