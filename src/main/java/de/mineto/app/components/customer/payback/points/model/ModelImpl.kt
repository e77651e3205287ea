/*
 * Exposes a ModelState's points and URL, captured into properties once at construction.
 */
package de.mineto.app.components.customer.payback.points.model

import de.mineto.app.api.responses.payback.PaybackOverview.Points

import javax.inject.Inject

class ModelImpl @Inject constructor(modelState: ModelState) : Model {
    override val points: Points = modelState.points
    override val pointsOverviewUrl: String = modelState.pointsOverviewUrl
}
