/*
 * Display operations the presenter drives: showing three point strings and opening the overview
 * URL.
 */
package de.mineto.app.components.customer.payback.points.view

interface View {
    fun renderTotalPoints(totalPoints: String)
    fun renderAvailablePoints(availablePoints: String)
    fun renderBlockedPoints(blockedPoints: String)

    fun startPointsOverviewWebsite(url: String)
}
