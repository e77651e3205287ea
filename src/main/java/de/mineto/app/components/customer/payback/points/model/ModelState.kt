/*
 * Immutable pair of points and overview URL passed in from the activity.
 */
package de.mineto.app.components.customer.payback.points.model

import de.mineto.app.api.responses.payback.PaybackOverview.Points

data class ModelState(
    val points: Points,
    val pointsOverviewUrl: String
)
