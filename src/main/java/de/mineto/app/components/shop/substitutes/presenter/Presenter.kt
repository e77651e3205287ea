package de.mineto.app.components.shop.substitutes.presenter

import de.mineto.app.components.shop.substitutes.model.AlternativeProductViewModel
import de.mineto.app.models.ParcelableSubstituteData
import de.mineto.app.utils.mvp.DisposableCompositePresenter

/**
 * Contract that presents data from the [Model] to the [View] and notifies the [Model] about data / events (e.g.
 * interactions) from / for the [View].
 */
interface Presenter : DisposableCompositePresenter {
    /**
     * Called when view has created.
     */
    fun onViewReady()

    /**
     * Called when the continue button is clicked.
     *
     * @param substitute all substitutes.
     */
    fun onContinueButtonClick(substitute: List<ParcelableSubstituteData>)

    /**
     * Called when the choose substitute button is clicked.
     *
     * @param alternativeProduct latest substitute of clicked product.
     */
    fun onChooseSubstituteClick(alternativeProduct: ParcelableSubstituteData)

    /**
     * Called when an alternative product is picked for a substitute. A logged-out user is sent to
     * login. Otherwise the substitute is removed from the list at once, and the screen closes only
     * after the basket update succeeds with no substitutes left.
     */
    fun onAlternativeProductSelected(alternative: AlternativeProductViewModel, substitute: ParcelableSubstituteData)

    /**
     * Called when the retry button in error message is clicked.
     */
    fun onErrorRetryButtonClick()
}
