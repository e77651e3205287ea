/*
 * Provides the ChuckInterceptor from MobileApiModule. Unlike the API factories beside it, it needs
 * two inputs: get() resolves an Android Context and the ApiPreferences, in that order, and passes
 * both to the module's provideChuckDebugInterceptor, whose result is returned after a null check.
 */
package de.mineto.app.api;

import android.content.Context;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.config.ApiPreferences;

import javax.inject.Provider;

public final class MobileApiModule_ProvideChuckDebugInterceptorFactory implements Factory<ChuckInterceptor> {
  private final MobileApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiPreferences> apiPreferencesProvider;

  public MobileApiModule_ProvideChuckDebugInterceptorFactory(MobileApiModule module,
      Provider<Context> contextProvider, Provider<ApiPreferences> apiPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiPreferencesProvider = apiPreferencesProvider;
  }

  @Override
  public ChuckInterceptor get() {
    // Argument order is fixed: contextProvider is called before apiPreferencesProvider, and if the
    // first throws, the second is never called.
    return provideChuckDebugInterceptor(module, contextProvider.get(), apiPreferencesProvider.get());
  }

  public static MobileApiModule_ProvideChuckDebugInterceptorFactory create(MobileApiModule module,
      Provider<Context> contextProvider, Provider<ApiPreferences> apiPreferencesProvider) {
    return new MobileApiModule_ProvideChuckDebugInterceptorFactory(module, contextProvider, apiPreferencesProvider);
  }

  public static ChuckInterceptor provideChuckDebugInterceptor(MobileApiModule instance,
      Context context, ApiPreferences apiPreferences) {
    // Both arguments reach the module unchanged; a null interceptor from it becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideChuckDebugInterceptor(context, apiPreferences));
  }
}
