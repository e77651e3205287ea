/*
 * Supplies the injectable singleton auth controller; all of its behaviour is inherited from
 * AbstractAuthController, which receives the API, the stored-auth serializer and the security and
 * recaptcha helpers.
 */
package de.mineto.app.components.auth

import de.mineto.app.api.endpoint.AuthApi
import de.mineto.app.components.recaptcha.RecaptchaHelper
import de.mineto.app.components.security.SecurityHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthControllerImpl @Inject constructor(
    authApi: AuthApi,
    authPreferencesSerializer: AuthPreferencesSerializer,
    securityHelper: SecurityHelper,
    recaptchaHelper: RecaptchaHelper,
) : AbstractAuthController(authApi, authPreferencesSerializer, securityHelper, recaptchaHelper)
