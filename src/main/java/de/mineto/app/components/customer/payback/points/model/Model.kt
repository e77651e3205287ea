/*
 * Read-only data that the points presenter renders and links to.
 */
package de.mineto.app.components.customer.payback.points.model

import de.mineto.app.api.responses.payback.PaybackOverview.Points

interface Model {
    val points: Points
    val pointsOverviewUrl: String
}
