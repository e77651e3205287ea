/*
 * Connects the substitute screen's view to its model. On view ready it renders the model's
 * substitute list. Selecting an alternative or pressing continue first checks login, otherwise
 * shows login. If logged in, it shows the loading indicator, starts a model call observed on the
 * main thread and updates the view right away, without waiting for the reply. The reply sets
 * errorState and decides whether the indicator stays visible and whether the view finishes.
 */
package de.mineto.app.components.shop.substitutes.presenter

import de.mineto.app.components.shop.substitutes.model.AlternativeProductViewModel
import de.mineto.app.components.shop.substitutes.model.Model
import de.mineto.app.components.shop.substitutes.view.View
import de.mineto.app.models.ParcelableSubstituteData
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.mvp.AbstractDisposableCompositePresenter
import javax.inject.Inject

/**
 * Implementation of the [Presenter].
 * @see Presenter
 */
class PresenterImpl @Inject constructor(
    private val model: Model,
    private val view: View
) : AbstractDisposableCompositePresenter(), Presenter {

    override fun onViewReady() {
        view.renderSubstitutes(model.substituteDataList)
    }

    override fun onAlternativeProductSelected(
        alternative: AlternativeProductViewModel,
        substitute: ParcelableSubstituteData
    ) {
        if (model.isUserLoggedIn) {
            view.loadingIndicatorVisible = true
            // The alternative's removal from the adapter runs right after subscribing, so
            // hasSubstitutes in the handler reflects the list after removal.
            model.useSubstitute(alternative, substitute).observeOnMainThread()
                .subscribe { response, error ->
                    if (response == null || error != null) {
                        view.errorState = 0
                        return@subscribe
                    }
                    // If a response is both offline and error, the later check wins and leaves
                    // errorState at 0.
                    if (response.isOffline) {
                        view.errorState = 4
                    }
                    if (response.isError || error != null) {
                        view.errorState = 0
                    }
                    // Example: substitutes remain, success, basket not updating gives false, so
                    // the indicator hides; an empty list always keeps it visible.
                    view.loadingIndicatorVisible = !view.hasSubstitutes || !response.isSuccess || response.basket.isUpdating
                    if (!view.hasSubstitutes && response.isSuccess && !response.basket.isUpdating) {
                        view.finish()
                    }
                }
            // UI update
            view.removeSubstituteFromAdapterDataSource(substitute)
        } else {
            view.showLogin()
        }
    }

    override fun onContinueButtonClick(substitute: List<ParcelableSubstituteData>) {
        if (model.isUserLoggedIn) {
            view.loadingIndicatorVisible = true
            // Only the first emission is used; singleOrError passes an error to the handler if the
            // stream completes without one.
            model.reduceProductQuantityOnBasket(substitute).observeOnMainThread()
                .take(1)
                .singleOrError()
                .subscribe { response, error ->
                    if (response == null || error != null) {
                        view.errorState = 0
                        return@subscribe
                    }
                    if (response.isOffline) {
                        view.errorState = 4
                    }
                    if (response.isError || error != null) {
                        view.errorState = 0
                    }
                    // hasSubstitutes was already set false, so a successful, settled response here
                    // always finishes the view.
                    view.loadingIndicatorVisible = !view.hasSubstitutes || !response.isSuccess || response.basket.isUpdating
                    if (!view.hasSubstitutes && response.isSuccess && !response.basket.isUpdating) {
                        view.finish()
                    }
                }
            // UI update
            view.hasSubstitutes = false
        } else {
            view.showLogin()
        }
    }

    override fun onChooseSubstituteClick(alternativeProduct: ParcelableSubstituteData) {
        view.showSubstituteSelection(alternativeProduct)
    }

    override fun onErrorRetryButtonClick() {
        view.finish()
    }
}
