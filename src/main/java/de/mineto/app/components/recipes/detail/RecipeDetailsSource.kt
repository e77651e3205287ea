/*
 * Read side of the recipe details channel, exposed as an Observable.
 */
package de.mineto.app.components.recipes.detail

import de.mineto.app.components.recipes.models.RecipeDetails
import io.reactivex.Observable

interface RecipeDetailsSource {

    fun getSource(): Observable<RecipeDetails>
}
