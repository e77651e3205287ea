/*
 * Contract through which the presenter drives the substitutes screen: loading and error state,
 * rendering or removing substitutes, opening the selection dialog, showing login and finishing.
 */
package de.mineto.app.components.shop.substitutes.view

import de.mineto.app.models.ParcelableSubstituteData

interface View {
    var loadingIndicatorVisible: Boolean

    var errorState: Int

    var hasSubstitutes: Boolean

    fun renderSubstitutes(
        substituteData: List<ParcelableSubstituteData>
    )

    fun finish()
    fun removeSubstituteFromAdapterDataSource(substitute: ParcelableSubstituteData)
    fun showSubstituteSelection(alternativeProduct: ParcelableSubstituteData)
    fun showLogin()
}
