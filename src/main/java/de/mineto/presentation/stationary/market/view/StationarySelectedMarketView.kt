/*
 * Declares the contract for a selected-market screen. It exposes map readiness and the call,
 * navigate and rate clicks as RxJava streams. It takes market text, opening times, contact data,
 * flags, a map marker and categorized extra information through separate setters.
 */
package de.mineto.presentation.stationary.market.view

import de.mineto.presentation.stationary.market.model.PresentationAdditionalMarketInformation
import de.mineto.presentation.stationary.market.model.PresentationGeoLocation
import de.mineto.presentation.stationary.market.model.PresentationMarketType

import io.reactivex.Observable
import io.reactivex.Single

interface StationarySelectedMarketView {

    /**
     * A Single emits at most once, so map readiness is signaled a single time, and its Any payload
     * carries no typed data.
     */
    val mapReady: Single<Any>
    fun addMarketMarker(coordinates: PresentationGeoLocation, marketType: PresentationMarketType)

    /**
     * The click streams are Observables, so each one can emit many times over the screen's life,
     * unlike the one-shot map signal.
     */
    val callClick: Observable<Any>
    fun call(phoneNumber: String)

    val navigateClick: Observable<Any>
    fun navigate(latitude: Double, longitude: Double)

    val rateClick: Observable<Any>
    fun startMarketRating()

    fun reselectMarket()
    fun onLoadingFinished()

    fun setCompanyName(companyName: String)
    fun setName(marketName: String)
    fun setAddress(address: String)
    /**
     * The open state arrives as ready-made display text together with a color tag string, not as a
     * color value.
     */
    fun setOpenStatus(openText: String, openColorTag: String)
    fun setRegularOpeningTimes(regularOpeningTimeDays: String, regularOpeningTimeTimes: String)
    fun setSpecialOpeningTimes(specialOpeningTimeDays: String, specialOpeningTimeTimes: String)
    fun setCallEnabled(hasTelephone: Boolean)
    fun setTelephone(telephone: String)
    fun setFax(fax: String)

    /**
     * The four setters below all take the same parameter type, so the method name alone tells
     * which category the data fills.
     */
    fun clearAdditionalInformation()
    fun setServiceAdditionalInfo(presentationAdditionalMarketInformation: PresentationAdditionalMarketInformation)
    fun setHighlightsAdditionalInfo(presentationAdditionalMarketInformation: PresentationAdditionalMarketInformation)
    fun setPacketAdditionalInfo(presentationAdditionalMarketInformation: PresentationAdditionalMarketInformation)
    fun setMarketAdditionalInfo(presentationAdditionalMarketInformation: PresentationAdditionalMarketInformation)
}
