/*
 * Declares the offer-detail presenter, whose state keeps the offer id and title and holds the
 * loaded offer, which is null by default.
 */
package de.mineto.presentation.stationary.offer.detail.presenter

import de.mineto.presentation.BasePresenter
import de.mineto.presentation.stationary.offer.model.PresentationOffer

interface StationaryOfferDetailPresenter : BasePresenter {
    data class PresenterState(val offerId: String, val offer: PresentationOffer? = null, val title: String)
}
