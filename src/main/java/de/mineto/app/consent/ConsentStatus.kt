/*
 * Result of getConsentStatus; true when the SDK starts on its first layer.
 */
package de.mineto.app.consent

data class ConsentStatus(
    val requiresUserInteraction: Boolean,
)
