/*
 * Delegates Payback account binding to PaybackController. It builds the binding URL as a Single
 * and sorts a returned deeplink into an AccountBindingResponse.
 */
package de.mineto.app.components.customer.payback

import io.reactivex.Single

interface AccountBindingModel {
    val paybackController: PaybackController

    fun buildPaybackAccountBindingUrl(): Single<String> {
        return paybackController.buildAccountBindingUrl()
    }

    fun determineBindingResponseType(responseDeeplink: String): PaybackController.AccountBindingResponse {
        return paybackController.determineBindingResponseType(responseDeeplink)
    }
}
