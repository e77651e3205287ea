/*
 * Implements RecipeDetailTracker on Tracker, reporting ingredients added to the shopping list as
 * an "slAdd" event on the detail page.
 */
package de.mineto.app.components.recipes.detail

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.presentation.recipe.ingredient.presenter.RecipeDetailTracker
import javax.inject.Inject

class RecipeDetailTrackerImpl @Inject constructor(
    private val tracker: Tracker
) : RecipeDetailTracker {

    override fun trackAddIngredientsToShoppingList() {
        // The event is passed with the page and added again before publish ends the chain.
        tracker
            .trackEvent(TrackingEvent("slAdd"), TrackingPage.create("rezeptwelt:detail"))
            .add(TrackingEvent("slAdd"))
            .publish()
    }
}
