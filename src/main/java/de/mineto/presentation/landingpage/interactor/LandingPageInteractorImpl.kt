/*
 * Fetches landing-page data from domain use cases and turns it into presentation models. Each
 * method runs its use case and maps the emitted value, so use case errors reach the subscriber
 * unchanged.
 */
package de.mineto.presentation.landingpage.interactor

import de.mineto.common.Mapper
import de.mineto.domain.category.model.Category
import de.mineto.domain.category.usecase.GetCategoriesInStoreUseCase
import de.mineto.domain.checkout.overview.CheckoutOverview
import de.mineto.domain.checkout.overview.CheckoutOverviewUseCase
import de.mineto.presentation.category.model.PresentationCategory
import de.mineto.presentation.checkout.overview.PresentationCheckoutOverview
import io.reactivex.Single
import javax.inject.Inject

class LandingPageInteractorImpl @Inject constructor(
        private val categoriesUsecase: GetCategoriesInStoreUseCase,
        private val categoriesMapper: Mapper<Category, PresentationCategory>,
        private val checkoutOverviewUsecase: CheckoutOverviewUseCase,
        private val checkoutOverviewMapper: Mapper<CheckoutOverview, PresentationCheckoutOverview>
) : LandingPageInteractor {

    /**
     * Maps each category of the emitted list separately and keeps the list order; an empty list
     * gives an empty list.
     */
    override fun getCategories(): Single<List<PresentationCategory>> = categoriesUsecase.execute()
            .map { it.map(categoriesMapper::map) }

    /**
     * If the mapper throws, the Single fails with that error instead of emitting.
     */
    override fun getCheckoutOverview(): Single<PresentationCheckoutOverview> = checkoutOverviewUsecase.execute()
            .map(checkoutOverviewMapper::map)
}
