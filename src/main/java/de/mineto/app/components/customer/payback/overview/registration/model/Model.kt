/*
 * Read-only view of the loaded PAYBACK overview data, plus login status and registration tracking.
 */
package de.mineto.app.components.customer.payback.overview.registration.model

import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.customer.payback.AccountRemoveModel

interface Model : AccountRemoveModel {

    /**
     * Can change while the screen is open, unlike the data fields.
     */
    val isLoggedIn: Boolean
    val teaserItems: List<PaybackOverview.TeaserItem>?
    val paybackNumber: String?
    val rawPaybackNumber: String?
    val registrationUrl: String?
    val points: PaybackOverview.Points?
    val pointsOverviewUrl: String?

    fun trackRegistrationClick()
}
