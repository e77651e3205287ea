/*
 * Adapts a fetched PaybackOverview into the Model the presenter reads, copying each field once at
 * construction. It forwards page views and link clicks to the tracker under one shared tracking
 * page.
 */
package de.mineto.app.components.customer.payback.overview.main.model

import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.customer.payback.overview.toPaybackAccount
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage

import javax.inject.Inject

internal class ModelImpl @Inject constructor(
    modelState: ModelState,
    override val currentAuthProvider: CurrentAuthProvider,
    override val customerDataApi: CustomerDataApi,
    override val logoutTransformer: LogoutTransformer,
    private val tracker: Tracker
) : Model {


    /**
     * Created on first use and then reused for the page view and every click, so all events carry
     * the same page.
     */
    private val trackingPage by lazy { TrackingPage.create("rewe-services:payback") }

    private val data = modelState.data
    /**
     * These values are read from data once when the model is built, not on each access.
     */
    override val paybackAccount = data.toPaybackAccount()
    override val number = data.number
    override val points = data.points
    /**
     * A missing opt-in flag counts as not opted in.
     */
    override val eBonOptIn = data.ebonOptIn ?: false

    /**
     * Without a urls block, every link below is null.
     */
    override val registrationUrl = data.urls?.registration
    override val redeemPointsUrl = data.urls?.redeemPoints
    override val collectPointsUrl = data.urls?.collectPoints
    override val highlightsUrl = data.urls?.highlights
    override val pointsOverviewUrl = data.urls?.pointsOverview
    override val appUrl = data.urls?.app

    override fun trackPageView() { tracker.trackView(trackingPage) }

    override fun trackRedeemPointsClick() = trackClick("PaybackGutschein")

    override fun trackCollectPointsClick() = trackClick("PaybackEcoupon")

    override fun trackHighlightsClick() = trackClick("PaybackAktionen")

    override fun trackAppClick() = trackClick("PaybackApp")

    /**
     * Builds a click on the shared page, attaches the label and publishes it. The label is the
     * only thing that differs between the four click trackers.
     */
    private fun trackClick(eventContent: String) {
        tracker
            .trackClick(trackingPage)
            .add(TrackingEvent(eventContent))
            .publish()
    }

}
