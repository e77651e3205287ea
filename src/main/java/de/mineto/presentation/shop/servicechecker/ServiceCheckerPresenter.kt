/*
 * Presenter contract for the shop service check, exposing its view and both follow-up choices.
 */
package de.mineto.presentation.shop.servicechecker

import de.mineto.presentation.BasePresenter

interface ServiceCheckerPresenter : BasePresenter {
    val view: ServiceCheckerView
    fun onProceedToValidService()
    fun onProceedWithUnsupported()
}
