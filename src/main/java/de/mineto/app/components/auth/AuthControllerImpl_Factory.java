/*
 * Builds AuthControllerImpl objects from providers of the AuthApi, the AuthPreferencesSerializer,
 * a SecurityHelper and a RecaptchaHelper. The constructor only stores the four providers. get()
 * resolves them and hands the values to newInstance, which passes them to the AuthControllerImpl
 * constructor in the same order. Each get() makes a new controller, so handing out one shared
 * controller is left to whatever wraps this factory.
 */
package de.mineto.app.components.auth;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.AuthApi;
import de.mineto.app.components.recaptcha.RecaptchaHelper;
import de.mineto.app.components.security.SecurityHelper;

import javax.inject.Provider;

public final class AuthControllerImpl_Factory implements Factory<AuthControllerImpl> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<AuthPreferencesSerializer> authPreferencesSerializerProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  private final Provider<RecaptchaHelper> recaptchaHelperProvider;

  public AuthControllerImpl_Factory(Provider<AuthApi> authApiProvider,
      Provider<AuthPreferencesSerializer> authPreferencesSerializerProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<RecaptchaHelper> recaptchaHelperProvider) {
    this.authApiProvider = authApiProvider;
    this.authPreferencesSerializerProvider = authPreferencesSerializerProvider;
    this.securityHelperProvider = securityHelperProvider;
    this.recaptchaHelperProvider = recaptchaHelperProvider;
  }

  @Override
  public AuthControllerImpl get() {
    // The four providers are asked in argument order, and if one throws, no controller is built.
    return newInstance(authApiProvider.get(), authPreferencesSerializerProvider.get(), securityHelperProvider.get(), recaptchaHelperProvider.get());
  }

  public static AuthControllerImpl_Factory create(Provider<AuthApi> authApiProvider,
      Provider<AuthPreferencesSerializer> authPreferencesSerializerProvider,
      Provider<SecurityHelper> securityHelperProvider,
      Provider<RecaptchaHelper> recaptchaHelperProvider) {
    return new AuthControllerImpl_Factory(authApiProvider, authPreferencesSerializerProvider, securityHelperProvider, recaptchaHelperProvider);
  }

  public static AuthControllerImpl newInstance(AuthApi authApi,
      AuthPreferencesSerializer authPreferencesSerializer, SecurityHelper securityHelper,
      RecaptchaHelper recaptchaHelper) {
    return new AuthControllerImpl(authApi, authPreferencesSerializer, securityHelper, recaptchaHelper);
  }
}
