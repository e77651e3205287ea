/*
 * Lists what the presenter can ask the screen to do, on top of AccountRemoveView. The render and
 * set methods update the header values and the button state. The start methods open links or other
 * screens for the item the user chose.
 */
package de.mineto.app.components.customer.payback.overview.main.view

import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.customer.payback.AccountRemoveView
import de.mineto.app.components.customer.payback.PaybackAccount

interface View : AccountRemoveView {

    fun renderPoints(points: CharSequence)

    fun renderNumber(number: CharSequence)

    fun setEbonOptIn(optIn: Boolean)

    fun setRedeemPointsButtonVisible(visible: Boolean)

    fun setCollectPointsButtonVisible(visible: Boolean)

    fun startRedeemPoints(url: String)

    fun startCollectPoints(url: String)

    fun startEbon(paybackAccount: PaybackAccount)

    fun startServiceManagement()

    fun startHighlights(url: String)

    fun startApp(url: String)

    fun startPointsInformation(points: PaybackOverview.Points, pointsOverviewUrl: String)

}
