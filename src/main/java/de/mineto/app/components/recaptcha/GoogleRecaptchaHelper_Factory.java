/*
 * Builds a GoogleRecaptchaHelper around a RecaptchaHandler taken from a provider; each get call
 * asks the provider again and passes the result to the helper's constructor.
 */
package de.mineto.app.components.recaptcha;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleRecaptchaHelper_Factory implements Factory<GoogleRecaptchaHelper> {
  private final Provider<RecaptchaHandler> recaptchaHandlerProvider;

  public GoogleRecaptchaHelper_Factory(Provider<RecaptchaHandler> recaptchaHandlerProvider) {
    this.recaptchaHandlerProvider = recaptchaHandlerProvider;
  }

  @Override
  public GoogleRecaptchaHelper get() {
    return newInstance(recaptchaHandlerProvider.get());
  }

  public static GoogleRecaptchaHelper_Factory create(Provider<RecaptchaHandler> recaptchaHandlerProvider) {
    return new GoogleRecaptchaHelper_Factory(recaptchaHandlerProvider);
  }

  /**
   * The handler is passed to the constructor unchanged, so the helper uses whatever instance the
   * caller or provider supplies.
   */
  public static GoogleRecaptchaHelper newInstance(RecaptchaHandler recaptchaHandler) {
    return new GoogleRecaptchaHelper(recaptchaHandler);
  }
}
