/*
 * Base activity for the product mapper screens. It lazily reads ingredient selection and portion
 * counts from the launching intent's extras. It also keeps a running total of products added to
 * the basket. That total is saved in the instance state bundle and restored in onCreate, so it
 * survives activity recreation.
 */
package de.mineto.app.components.productmapper.ui

import android.os.Bundle
import android.util.SparseBooleanArray
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.utils.SparseBooleanArrayParcelable

abstract class AbstractProductMapperActivity : BaseFragmentActivity(),
    AbstractProductMapperFragment.NumberOfProductsAddedToBasketListener,
    ProductMapperAddToBasketResultDelegate {

    companion object {
        const val BUNDLE_KEY_NUMBER_OF_PRODUCTS_ADDED_TO_BASKET =
            "BUNDLE_KEY_NUMBER_OF_PRODUCTS_ADDED_TO_BASKET"
    }

    /**
     * Null when the intent has no extras, when nothing is stored under the key, or when the
     * container's array is null.
     */
    val ingredientsSelectedState: SparseBooleanArray? by lazy {
        val extras = intent.extras

        if (extras != null) {
            val container = extras.getParcelable<SparseBooleanArrayParcelable>(
                "BUNDLE_KEY_DETAILS_INGREDIENTS_MAPPING_SELECTED_STATE"
            )

            container?.array
        } else {
            null
        }
    }

    var totalProductAddedCount = 0

    /**
     * Falls back to 1 both when extras are missing and when the key is absent.
     */
    val portions: Int by lazy {
        val extras = intent.extras

        extras?.getInt("BUNDLE_KEY_NUMBER_OF_PORTIONS", 1) ?: 1
    }

    /**
     * Unlike portions, this falls back to 0.
     */
    val basePortions: Int by lazy {
        val extras = intent.extras
        extras?.getInt("BUNDLE_KEY_BASE_PORTIONS") ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        totalProductAddedCount = savedInstanceState?.getInt(BUNDLE_KEY_NUMBER_OF_PRODUCTS_ADDED_TO_BASKET, 0) ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(BUNDLE_KEY_NUMBER_OF_PRODUCTS_ADDED_TO_BASKET, totalProductAddedCount)
    }

    override fun setResultIfProductsAdded() {
        // do nothing in default implementation
    }

    /**
     * Adds to the total rather than replacing it: reports of 2 and then 3 give 5.
     */
    override fun setNumberOfProductsAddedToBasket(count: Int) {
        totalProductAddedCount += count
    }
}
