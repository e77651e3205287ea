/*
 * Declares presenter callbacks for data readiness and user clicks on top of the BasePresenter
 * lifecycle.
 */
package de.mineto.presentation.landingpage.presenter

import de.mineto.presentation.BasePresenter
import de.mineto.presentation.category.model.PresentationCategory

interface LandingPagePresenter : BasePresenter {
    fun landingPageDataPrepared()
    fun onCategoryClick(item: PresentationCategory)
    fun onThemesClick()
    fun onOffersClick()
}
