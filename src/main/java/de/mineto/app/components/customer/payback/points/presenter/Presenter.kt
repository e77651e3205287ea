/*
 * Events the points screen forwards: view readiness and link clicks.
 */
package de.mineto.app.components.customer.payback.points.presenter

interface Presenter {
    fun onViewReady()
    fun onPointsOverviewButtonClick()
}
