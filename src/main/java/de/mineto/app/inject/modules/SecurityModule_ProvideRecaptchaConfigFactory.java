/*
 * Supplies a RecaptchaConfig that the held SecurityModule builds from two injected values, a
 * Context and ApiPreferences. The constructor and create only store the three references. get()
 * resolves both providers and passes the results to the static provideRecaptchaConfig, which calls
 * the module and throws if it returns null.
 */
package de.mineto.app.inject.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.recaptcha.RecaptchaConfig;
import de.mineto.app.config.ApiPreferences;

import javax.inject.Provider;

public final class SecurityModule_ProvideRecaptchaConfigFactory
    implements Factory<RecaptchaConfig> {
  private final SecurityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiPreferences> apiPreferencesProvider;

  public SecurityModule_ProvideRecaptchaConfigFactory(
      SecurityModule module,
      Provider<Context> contextProvider,
      Provider<ApiPreferences> apiPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiPreferencesProvider = apiPreferencesProvider;
  }

  @Override
  public RecaptchaConfig get() {
    // Java evaluates arguments left to right, so on each call the Context provider is asked before
    // the ApiPreferences provider.
    return provideRecaptchaConfig(module, contextProvider.get(), apiPreferencesProvider.get());
  }

  public static SecurityModule_ProvideRecaptchaConfigFactory create(
      SecurityModule module,
      Provider<Context> contextProvider,
      Provider<ApiPreferences> apiPreferencesProvider) {
    return new SecurityModule_ProvideRecaptchaConfigFactory(
        module, contextProvider, apiPreferencesProvider);
  }

  public static RecaptchaConfig provideRecaptchaConfig(
      SecurityModule instance, Context context, ApiPreferences apiPreferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRecaptchaConfig(context, apiPreferences));
  }
}
