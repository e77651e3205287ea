/*
 * Screen operations that the service checker presenter drives in response to check results.
 */
package de.mineto.presentation.shop.servicechecker

interface ServiceCheckerView {
    fun showUnsupportedServiceWarning(continueWithUnsupported: Boolean)
    fun continueWithUnsupported()
    fun showServiceChooser()
}
