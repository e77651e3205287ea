package de.mineto.app.components.customer.payback.overview.presenter

import de.mineto.app.components.customer.payback.AccountBindingPresenter
import de.mineto.app.utils.mvp.DisposableCompositePresenter

interface Presenter : AccountBindingPresenter, DisposableCompositePresenter {

    /**
     * Hides the error view and loads again, never starting account binding.
     */
    fun onErrorRetryClick()

    /**
     * Reloads the data and optionally starts the account binding if [shouldStartAccountBinding] is `true`
     */
    fun reload(shouldStartAccountBinding: Boolean = false)

    /**
     * Fetches the binding URL and passes it to the view; a failure shows the error view.
     */
    fun startAccountBinding()
}
