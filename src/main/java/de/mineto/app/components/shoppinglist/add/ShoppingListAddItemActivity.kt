/*
 * Add-item screen that acts as the passive view of ShoppingListAddItemPresenter. In onCreate it
 * builds its Dagger component with itself as the view, turns search text and scan clicks into
 * observables, sets up the suggestion list and then calls presenter.create(). The presenter's
 * start, stop and destroy follow onResume, onPause and onDestroy. The presenter calls back into
 * the view methods to fill, clear or page the adapter, toggle the progress view, show errors and
 * switch the view switcher between the barcode and list children.
 */
package de.mineto.app.components.shoppinglist.add

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.components.shoppinglist.BaseShoppingListActivity
import de.mineto.app.components.shoppinglist.scan.ProductScannerActivity
import de.mineto.app.components.shoppinglist.scan.ScannerHelper
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.DeviceUtils
import de.mineto.app.utils.NetworkUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddItemPresenter
import de.mineto.presentation.shoppinglist.add.view.ShoppingListAddItemView
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionItem

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_shopping_list_add_item.*

class ShoppingListAddItemActivity : BaseShoppingListActivity(), ShoppingListAddItemView {

    companion object {
        /**
         * Child indices of resultViewSwitcher, so they must follow the order of its children in
         * the layout.
         */
        const val BARCODE_VIEW_POS = 0
        const val LIST_VIEW_POS = 1

        fun newInstance(): ShoppingListAddItemActivity {
            return ShoppingListAddItemActivity()
        }
    }

    lateinit var adapter : ShoppingListSuggestionAdapter

    @Inject
    lateinit var presenter: ShoppingListAddItemPresenter
    @Inject lateinit var snackUtils: SnackUtils

    // Both observables are assigned in initViewObservables before presenter.create(). Reading them
    // earlier throws UninitializedPropertyAccessException.
    override lateinit var searchText: Observable<String>
    override lateinit var scanProductClick: Observable<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for the keyboard to be open as soon as the screen appears, so the user can type a
        // search right away.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setContentView(R.layout.activity_shopping_list_add_item)

        // Injection must run before presenter.create() and before any presenter callback fires.
        // The module receives this activity as the ShoppingListAddItemView bound for the
        // presenter.
        DaggerShoppingListAddItemComponent
            .builder()
            .applicationComponent(ReweApp.component(this))
            .shoppingListAddItemModule(ShoppingListAddItemModule(this))
            .build()
            .inject(this)

        initTabletLayout()
        initViewObservables()
        initRecyclerView()

        findViewById<ImageButton>(R.id.upButton).setOnClickListener { onBackPressed() }

        // Called last so that the observables, the adapter and the views the presenter may touch
        // already exist.
        presenter.create()
    }

    override fun onResume() {
        super.onResume()

        presenter.start()
    }

    override fun onPause() {
        // The presenter is stopped before super.onPause() so it stops driving the view while the
        // activity is still fully set up.
        presenter.stop()

        super.onPause()
    }

    private fun initTabletLayout() {
        if (DeviceUtils.isTablet(this)) {
            tabletBackground.setVisible()
        }
    }

    private fun initViewObservables() {
        // Maps each after-text-change event to the current contents of searchEditText as a String.
        searchText = RxTextView.afterTextChangeEvents(searchEditText).map { it.editable().toString() }
        scanProductClick = RxView.clicks(scanBarcodeContainer)
    }

    private fun initRecyclerView() {
        // A tapped suggestion goes to presenter.onSuggestionClicked, and reaching the adapter's
        // loading boundary asks the presenter for the next page.
        adapter = ShoppingListSuggestionAdapter(checkListener = object : ShoppingListSuggestionCheckListener {
            override fun check(item: PresentationShoppingListSuggestionItem) {
                presenter.onSuggestionClicked(item)
            }
        },
            onHitLoadingBoundaryListener = {presenter.loadMoreSuggestions()}
        )
        suggestionsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        suggestionsRecyclerView.adapter = adapter
        // Dismisses the keyboard when the user drags the suggestion list.
        suggestionsRecyclerView.addOnScrollListener(RecyclerViewKeyboardDismissListener())
    }

    override fun updateSuggestion(title: String, alreadyOnList: Boolean) {
        adapter.updateSuggestion(title, alreadyOnList)
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun clearSuggestions() {
        adapter.clearData()
    }

    override fun setFreeTextSuggestion(suggestion: PresentationShoppingListSuggestionItem) {
        // Hands the adapter a one-item list that holds only the free-text suggestion.
        adapter.setData(listOf(suggestion))
    }

    override fun setAvailableSuggestionCount(totalResultCount: Int){
        adapter.setServerListSize(totalResultCount)
    }

    // Appends a page of search results to the adapter's data.
    override fun addSearchResultSuggestions(suggestions: List<PresentationShoppingListSuggestionItem>) {
        adapter.addData(suggestions)
    }

    override fun showLoadingIndicator() {
        reweProgressView.setVisible()
    }

    override fun hideLoadingIndicator() {
        reweProgressView.setGone()
    }

    override fun showLoadError() {
        snackUtils.showErrorSnack(addShoppingListItemCoordinatorLayout, R.string.shopping_list_suggestions_load_error_message)
    }

    override fun startProductScan() {
        // Scanning needs a network connection. When offline, the scanner is not started and the
        // user sees the no-network dialog.
        if (NetworkUtils.hasActiveNetwork(this)) {
            startActivity(ProductScannerActivity.newIntent(this))
        } else {
            ScannerHelper.createNoNetworkDialog(this).show()
        }
    }

    override fun showResultView() {
        resultViewSwitcher.displayedChild = LIST_VIEW_POS
    }

    override fun showBarcodeScannerView() {
        resultViewSwitcher.displayedChild = BARCODE_VIEW_POS
    }
}
