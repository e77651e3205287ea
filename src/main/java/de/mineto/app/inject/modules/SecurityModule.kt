/*
 * Supplies the reCAPTCHA configuration and binds the Google implementations of RecaptchaHelper and
 * SecurityHelper. The site key string is looked up by resource name at runtime rather than through
 * an R constant, so a build that lacks the resource still compiles and runs.
 */
package de.mineto.app.inject.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import de.mineto.app.components.recaptcha.GoogleRecaptchaHelper
import de.mineto.app.components.recaptcha.RecaptchaConfig
import de.mineto.app.components.recaptcha.RecaptchaHelper
import de.mineto.app.components.security.GoogleSecurityHelper
import de.mineto.app.components.security.SecurityHelper
import de.mineto.app.config.ApiPreferences

@Module
class SecurityModule {

    /**
     * The production API (mode 2) uses the production site key, every other mode the test key;
     * both are string resources of the build, empty when absent.
     */
    @Provides
    fun provideRecaptchaConfig(context: Context, apiPreferences: ApiPreferences): RecaptchaConfig {
        // For example, apiMode 2 selects recaptcha_site_key, while 0, 1 or any other value selects
        // recaptcha_site_key_test.
        val name = if (apiPreferences.apiMode == PRODUCTION_API_MODE) SITE_KEY else SITE_KEY_TEST
        // getIdentifier returns 0 when the build has no string of that name.
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return RecaptchaConfig(if (id != 0) context.getString(id) else "")
    }

    @Provides
    fun provideRecaptchaHelper(impl: GoogleRecaptchaHelper): RecaptchaHelper = impl

    @Provides
    fun provideSecurityHelper(impl: GoogleSecurityHelper): SecurityHelper = impl

    companion object {
        private const val PRODUCTION_API_MODE = 2
        private const val SITE_KEY = "recaptcha_site_key"
        private const val SITE_KEY_TEST = "recaptcha_site_key_test"
    }
}
