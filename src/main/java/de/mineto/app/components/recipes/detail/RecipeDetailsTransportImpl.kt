/*
 * Backs both the read and write sides with one BehaviorSubject, so a subscriber first receives the
 * latest published details and then every later one.
 */
package de.mineto.app.components.recipes.detail

import de.mineto.app.components.recipes.models.RecipeDetails
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class RecipeDetailsTransportImpl
@Inject
constructor() : RecipeDetailsSource, RecipeDetailsTransport {

    // Holds no value until the first publish.
    private val internalTransport: BehaviorSubject<RecipeDetails> = BehaviorSubject.create()

    override fun getSource(): Observable<RecipeDetails> = internalTransport

    override fun publish(recipeDetails: RecipeDetails) {
        internalTransport.onNext(recipeDetails)
    }
}
