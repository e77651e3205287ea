/*
 * Builds EmailController objects for Dagger by pulling a SupportApi from the stored provider and
 * passing it to the constructor.
 */
package de.mineto.app.components.email;

import dagger.internal.Factory;

import de.mineto.app.api.SupportApi;

import javax.inject.Provider;

public final class EmailController_Factory implements Factory<EmailController> {
  private final Provider<SupportApi> supportApiProvider;

  public EmailController_Factory(Provider<SupportApi> supportApiProvider) {
    this.supportApiProvider = supportApiProvider;
  }

  @Override
  public EmailController get() {
    // Asks the provider again on each call, so every get() returns a new controller.
    return newInstance(supportApiProvider.get());
  }

  public static EmailController_Factory create(Provider<SupportApi> supportApiProvider) {
    return new EmailController_Factory(supportApiProvider);
  }

  public static EmailController newInstance(SupportApi supportApi) {
    return new EmailController(supportApi);
  }
}
