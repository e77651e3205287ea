/*
 * Binds RecaptchaHelper to a GoogleRecaptchaHelper. get() takes an instance from implProvider and
 * lets the held SecurityModule return it as the RecaptchaHelper type, and a null result is
 * rejected.
 */
package de.mineto.app.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.recaptcha.GoogleRecaptchaHelper;
import de.mineto.app.components.recaptcha.RecaptchaHelper;

import javax.inject.Provider;

public final class SecurityModule_ProvideRecaptchaHelperFactory
    implements Factory<RecaptchaHelper> {
  private final SecurityModule module;

  /**
   * Supplies the concrete implementation. It is resolved on each get(), so how often a new
   * GoogleRecaptchaHelper appears depends on that provider's binding.
   */
  private final Provider<GoogleRecaptchaHelper> implProvider;

  public SecurityModule_ProvideRecaptchaHelperFactory(
      SecurityModule module, Provider<GoogleRecaptchaHelper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecaptchaHelper get() {
    return provideRecaptchaHelper(module, implProvider.get());
  }

  public static SecurityModule_ProvideRecaptchaHelperFactory create(
      SecurityModule module, Provider<GoogleRecaptchaHelper> implProvider) {
    return new SecurityModule_ProvideRecaptchaHelperFactory(module, implProvider);
  }

  public static RecaptchaHelper provideRecaptchaHelper(
      SecurityModule instance, GoogleRecaptchaHelper impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecaptchaHelper(impl));
  }
}
