/*
 * Contract for the barcode scanner screen: a stream of scanned barcode strings and callbacks for
 * progress, lookup results and resetting.
 */
package de.mineto.presentation.shoppinglist.scan.view

import io.reactivex.Observable

interface ProductScannerView {

    fun getBarcode(): Observable<String>
    fun showBarcodeDetected()
    fun showProgress()
    fun hideProgress()
    fun showProductNotFound()
    fun showProductAdded(name: String)
    fun resetScanning()
}
