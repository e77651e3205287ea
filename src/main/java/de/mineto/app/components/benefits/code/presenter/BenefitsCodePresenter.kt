/*
 * Presenter contract for the coupon code screen, adding a handler for the scan-issue action.
 */
package de.mineto.app.components.benefits.code.presenter

import de.mineto.presentation.BasePresenter

interface BenefitsCodePresenter : BasePresenter {

    fun onScanIssueClick()
}
