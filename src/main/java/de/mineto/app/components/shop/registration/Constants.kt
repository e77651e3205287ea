/*
 * Holds an integer error code constant used by shop registration.
 */
package de.mineto.app.components.shop.registration

object Constants {
    const val ERROR_CODE_EMAIL_ALREADY_EXISTS = 4
}
