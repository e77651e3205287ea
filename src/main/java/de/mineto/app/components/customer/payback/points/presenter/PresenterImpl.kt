/*
 * Turns model data into view calls. When the view is ready, it renders the three point values
 * unchanged. A link click passes the stored overview URL to the view.
 */
package de.mineto.app.components.customer.payback.points.presenter

import de.mineto.app.components.customer.payback.points.model.Model
import de.mineto.app.components.customer.payback.points.view.View

import javax.inject.Inject

class PresenterImpl @Inject constructor(private val model: Model, private val view: View) : Presenter {
    override fun onViewReady() {
        view.renderTotalPoints(model.points.totalPoints)
        view.renderAvailablePoints(model.points.availablePoints)
        view.renderBlockedPoints(model.points.blockedPoints)
    }

    override fun onPointsOverviewButtonClick() {
        view.startPointsOverviewWebsite(model.pointsOverviewUrl)
    }
}
