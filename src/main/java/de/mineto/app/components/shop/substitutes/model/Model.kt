/*
 * Defines what the substitute flow needs: the live basket stream, the substitutes list and login
 * state. It also defines the calls that add an alternative, adjust the substituted product, or do
 * both at once and report one result.
 */
package de.mineto.app.components.shop.substitutes.model

import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.models.ParcelableSubstituteData
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable
import io.reactivex.Single

interface Model {
    val basket: Observable<ViewBasketResponse>

    val substituteDataList: List<ParcelableSubstituteData>

    val isUserLoggedIn: Boolean

    fun updateAlternativeProductOnBasket(alternative: AlternativeProductViewModel): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>
    fun reduceProductQuantityOnBasket(substitute: ParcelableSubstituteData): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>
    /**
     * Unlike the single-item overload, this returns the whole basket response, not one line item.
     */
    fun reduceProductQuantityOnBasket(substitutes: List<ParcelableSubstituteData>): Observable<ViewBasketResponse>
    fun useSubstitute(alternative: AlternativeProductViewModel, substitute: ParcelableSubstituteData): Single<ViewBasketResponse>
}
