/*
 * Holds the recaptcha site key that RecaptchaHandler.onCreate passes to the client at init.
 */
package de.mineto.app.components.recaptcha

data class RecaptchaConfig(val siteKey: String)
