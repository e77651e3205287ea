/*
 * Presenter for the stationary offers list, adding shopping-list add and delete actions, keyed by
 * title, to the base lifecycle.
 */
package de.mineto.presentation.stationary.offer.list.presenter

import de.mineto.presentation.BasePresenter

interface StationaryOffersPresenter : BasePresenter {
    fun addItem(title: String, imageUrl: String?, categoryId: String?)
    fun deleteItem(title: String)
}
