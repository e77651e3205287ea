/*
 * Declares the two loads the landing page needs, each delivered once as an RxJava Single of
 * presentation models.
 */
package de.mineto.presentation.landingpage.interactor

import de.mineto.presentation.category.model.PresentationCategory
import de.mineto.presentation.checkout.overview.PresentationCheckoutOverview
import io.reactivex.Single

interface LandingPageInteractor {

    fun getCategories(): Single<List<PresentationCategory>>

    fun getCheckoutOverview(): Single<PresentationCheckoutOverview>
}
