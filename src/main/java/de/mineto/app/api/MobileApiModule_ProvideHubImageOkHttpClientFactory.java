/*
 * Builds an OkHttpClient by passing a HeaderInterceptorFactory, a lazily created
 * HttpLoggingInterceptor and a ChuckInterceptor to MobileApiModule.provideHubImageOkHttpClient.
 * get resolves the header factory and the Chuck interceptor each time it runs. The logging
 * interceptor is wrapped so that it is created only if the module asks for it. The resulting
 * client is null-checked before it is returned.
 */
package de.mineto.app.api;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class MobileApiModule_ProvideHubImageOkHttpClientFactory implements Factory<OkHttpClient> {
  private final MobileApiModule module;

  private final Provider<HeaderInterceptorFactory> headerInterceptorFactoryProvider;

  /**
   * Not resolved directly; get wraps it with DoubleCheck.lazy instead.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ChuckInterceptor> chuckDebugInterceptorProvider;

  public MobileApiModule_ProvideHubImageOkHttpClientFactory(MobileApiModule module,
                                                            Provider<HeaderInterceptorFactory> headerInterceptorFactoryProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ChuckInterceptor> chuckDebugInterceptorProvider) {
    this.module = module;
    this.headerInterceptorFactoryProvider = headerInterceptorFactoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckDebugInterceptorProvider = chuckDebugInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // DoubleCheck.lazy makes a new Lazy on every get, so the logging interceptor is created at
    // most once for each client built, and never if the module does not call Lazy.get. The other
    // two arguments are resolved eagerly, from left to right.
    return provideHubImageOkHttpClient(module, headerInterceptorFactoryProvider.get(), DoubleCheck.lazy(httpLoggingInterceptorProvider), chuckDebugInterceptorProvider.get());
  }

  public static MobileApiModule_ProvideHubImageOkHttpClientFactory create(MobileApiModule module,
      Provider<HeaderInterceptorFactory> headerInterceptorFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckDebugInterceptorProvider) {
    return new MobileApiModule_ProvideHubImageOkHttpClientFactory(module, headerInterceptorFactoryProvider, httpLoggingInterceptorProvider, chuckDebugInterceptorProvider);
  }

  public static OkHttpClient provideHubImageOkHttpClient(
      MobileApiModule instance, HeaderInterceptorFactory headerInterceptorFactory, Lazy<HttpLoggingInterceptor> httpLoggingInterceptor, ChuckInterceptor chuckDebugInterceptor) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHubImageOkHttpClient(headerInterceptorFactory, httpLoggingInterceptor, chuckDebugInterceptor));
  }
}
