/*
 * Callbacks the payback dialog view sends to its presenter.
 */
package de.mineto.app.components.shop.payback.presenter

interface Presenter {

    fun onViewReady(paybackNumber: String?)

    fun onPositiveButtonClick()

    fun onNegativeButtonClick()

    fun onDeleteButtonClick()
}
