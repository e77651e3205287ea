/*
 * A callback that does nothing when invoked and returns Unit.
 */
package de.mineto.app.components.hub.ui

internal object HubFragmentConsentAction : () -> Unit {
    override fun invoke() = Unit
}
