/*
 * Declares the contract for the add-item screen. It exposes search text and scan-button clicks as
 * Observable streams for a caller to subscribe to. It also offers commands that drive loading,
 * errors, suggestion lists and counts, and the barcode scanner.
 */
package de.mineto.presentation.shoppinglist.add.view

import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionItem
import io.reactivex.Observable

interface ShoppingListAddItemView {

    val searchText: Observable<String>

    val scanProductClick: Observable<Any>

    fun showLoadingIndicator()

    fun hideLoadingIndicator()

    fun setAvailableSuggestionCount(totalResultCount: Int)

    fun clearSuggestions()

    fun addSearchResultSuggestions(suggestions: List<PresentationShoppingListSuggestionItem>)

    fun showBarcodeScannerView()

    fun startProductScan()

    fun showLoadError()

    fun showResultView()

    fun updateSuggestion(title: String, alreadyOnList: Boolean)

    fun setFreeTextSuggestion(suggestion: PresentationShoppingListSuggestionItem)

}
