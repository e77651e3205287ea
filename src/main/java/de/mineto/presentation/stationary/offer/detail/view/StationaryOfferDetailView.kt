/*
 * Declares what a single offer's detail screen must offer its caller: show or hide progress and
 * error states, setters for each text field and the image, and Observables that emit on retry,
 * image taps and add-to-shopping-list taps. The image setter accepts null but zooming needs a
 * non-null URL.
 */
package de.mineto.presentation.stationary.offer.detail.view

import io.reactivex.Observable

interface StationaryOfferDetailView {
    fun showProgressView()
    fun hideProgressView()

    fun showErrorView()
    fun hideErrorView()
    val errorRetryClick: Observable<Any>

    fun setOfferImage(imageUrl: String?)
    val offerImageClick: Observable<Any>
    fun zoomOnOfferImage(imageUrl: String)
    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun setDiscount(discount: String)
    fun setPrice(price: String)
    fun setAdditionalInformation(additionalInformation: String)
    fun setDisclaimer(disclaimer: String)
    fun setOfferValidUntil(offerValidUntil: String)
    fun setBrand(brand: String)
    fun setArticleNumber(articleNumber: String)

    fun setIsOnShoppingList(isOnShoppingList: Boolean)
    val addToShoppingListClick: Observable<Any>
}
