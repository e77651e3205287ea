/*
 * Builds a RecaptchaHandler from an Android Context and a RecaptchaConfig, each taken from its own
 * provider. get fetches the context first and then the config, and passes both to newInstance,
 * which calls the constructor. Which Context reaches the handler depends entirely on the provider
 * bound for Context.
 */
package de.mineto.app.components.recaptcha;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecaptchaHandler_Factory implements Factory<RecaptchaHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<RecaptchaConfig> configProvider;

  public RecaptchaHandler_Factory(Provider<Context> contextProvider,
      Provider<RecaptchaConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RecaptchaHandler get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static RecaptchaHandler_Factory create(Provider<Context> contextProvider,
      Provider<RecaptchaConfig> configProvider) {
    return new RecaptchaHandler_Factory(contextProvider, configProvider);
  }

  public static RecaptchaHandler newInstance(Context context, RecaptchaConfig config) {
    // No null checks happen here, so a null context or config goes straight to the
    // RecaptchaHandler constructor.
    return new RecaptchaHandler(context, config);
  }
}
