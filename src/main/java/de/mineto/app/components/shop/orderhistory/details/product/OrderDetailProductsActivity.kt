/*
 * Screen that hosts the product list of one past order. newIntent packs the line items and the
 * order date into the extras. onCreate reads them back under the same keys and passes both to a
 * new OrderDetailProductsFragment. Callers should build the intent through newIntent so that the
 * keys and value types match.
 */
package de.mineto.app.components.shop.orderhistory.details.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.orderhistory.details.models.ParcelableLineItem
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.BundleUtils
import de.mineto.common.extensions.toArrayList

class OrderDetailProductsActivity : BaseFragmentActivity() {

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing list or date is handed to BundleUtils.missingBundleData instead of being
        // passed on as null.
        val parcelableLineItems = intent.extras?.getParcelableArrayList<ParcelableLineItem>(
                ORDER_LINE_ITEMS_BUNDLE_KEY) ?: BundleUtils.missingBundleData(ORDER_LINE_ITEMS_BUNDLE_KEY)

        val orderDate = intent.extras?.getString(
                ORDER_DATE_BUNDLE_KEY) ?: BundleUtils.missingBundleData(ORDER_DATE_BUNDLE_KEY)

        intent.extras?.let {
            // The lambda builds the fragment only if replaceFragmentIfEmpty invokes it.
            replaceFragmentIfEmpty { OrderDetailProductsFragment.newInstance(parcelableLineItems, orderDate) }
        } ?: finish()
    }

    companion object {
        private const val ORDER_LINE_ITEMS_BUNDLE_KEY = "ORDER_LINE_ITEMS_BUNDLE_KEY"
        private const val ORDER_DATE_BUNDLE_KEY = "ORDER_DATE_BUNDLE_KEY"

        fun newIntent(context: Context, lineItems: List<ParcelableLineItem>, orderDate: String): Intent =
            Intent(context, OrderDetailProductsActivity::class.java).apply {
                putExtras(Bundle(2).apply {
                    // putParcelableArrayList takes an ArrayList, so the incoming List is converted
                    // first.
                    putParcelableArrayList(ORDER_LINE_ITEMS_BUNDLE_KEY, lineItems.toArrayList())
                    putString(ORDER_DATE_BUNDLE_KEY, orderDate)
                })
            }
    }
}
