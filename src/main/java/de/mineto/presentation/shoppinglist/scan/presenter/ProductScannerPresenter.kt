/*
 * Adds a continue-scanning callback to the base presenter lifecycle.
 */
package de.mineto.presentation.shoppinglist.scan.presenter

import de.mineto.presentation.BasePresenter

interface ProductScannerPresenter : BasePresenter {

    fun onContinueScanningClicked()
}
