/*
 * Records where the consent view was opened; passed into tracker creation.
 */
package de.mineto.app.consent

enum class ConsentOrigin {
    APP_START,
    SETTINGS
}
