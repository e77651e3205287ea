/*
 * Drives the main overview screen. onViewReady fills the view from the model and records the page
 * view. Each click handler checks that the data it needs is present before tracking the click and
 * opening the target.
 */
package de.mineto.app.components.customer.payback.overview.main.presenter

import de.mineto.app.components.customer.payback.overview.main.model.Model
import de.mineto.app.components.customer.payback.overview.main.view.View
import de.mineto.common.extensions.isNotNullOrEmpty

import javax.inject.Inject

internal class PresenterImpl @Inject constructor(
    override val model: Model,
    override val view: View
) : Presenter {

    override fun onViewReady() {
        val number = model.number
        val points = model.points?.totalPoints
        // Number and points are rendered together or not at all, so if either is missing, both
        // stay unset.
        if (number != null && points != null) {
            view.renderNumber(number)
            view.renderPoints(points)
        }
        view.setEbonOptIn(model.eBonOptIn)
        // A button is shown only for a non-empty link, so a null or empty link hides it.
        view.setRedeemPointsButtonVisible(model.redeemPointsUrl.isNotNullOrEmpty())
        view.setCollectPointsButtonVisible(model.collectPointsUrl.isNotNullOrEmpty())

        model.trackPageView()
    }

    override fun onRedeemPointsButtonClick() {
        // Without a link the tap is ignored and nothing is tracked. Tracking runs before the view
        // opens the target.
        model.redeemPointsUrl?.let {
            model.trackRedeemPointsClick()
            view.startRedeemPoints(it)
        }
    }

    override fun onCollectPointsButtonClick() {
        model.collectPointsUrl?.let {
            model.trackCollectPointsClick()
            view.startCollectPoints(it)
        }
    }

    override fun onEBonButtonClick() {
        view.startEbon(model.paybackAccount)
    }

    override fun onServicesButtonClick() {
        view.startServiceManagement()
    }

    override fun onHighlightsButtonClick() {
        model.highlightsUrl?.let {
            model.trackHighlightsClick()
            view.startHighlights(it)
        }
    }

    override fun onAppButtonClick() {
        model.appUrl?.let {
            model.trackAppClick()
            view.startApp(it)
        }
    }

    override fun onEbonSubscriptionChanged() {
        // The whole view is reloaded rather than the opt-in flag being set again here.
        view.reload()
    }

    override fun onPointsInformationClick() {
        val points = model.points
        val url = model.pointsOverviewUrl
        // Points details open only when both the points and their overview link are present.
        if (points != null && url != null) {
            view.startPointsInformation(points, url)
        }
    }
}
