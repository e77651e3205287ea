/*
 * Presenter contract for the service info screen: one callback for each user action, plus
 * onFinishView, with state saved and restored as PresenterState.
 */
package de.mineto.app.components.customer.payback.serviceinfo.presenter

import de.mineto.app.utils.StatefulPresenter

interface Presenter : StatefulPresenter<PresenterState> {

    fun onMoreInfoClick()

    fun onRemoveBindingClick()

    fun onConfirmRemoveBindingClick()

    fun onCancelRemoveBindingClick()

    fun onErrorRemoveBindingRetryClick()

    fun onErrorRemoveBindingCancelClick()

    fun onRemoveBindingSuccessDialogDismiss()

    fun onFinishView()

}
