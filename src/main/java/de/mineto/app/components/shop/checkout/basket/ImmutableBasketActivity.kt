/*
 * Shows a read-only basket for a list of order line items. newIntent turns each checkout line item
 * into a ParcelableLineItem and stores the list as an intent extra. onCreate reads that list back,
 * passes it to ImmutableBasketFragment and puts its size in the title. onComponentCreated must set
 * checkoutBasketComponent before the fragment attaches, because the fragment reaches its injector
 * through this property.
 */
package de.mineto.app.components.shop.checkout.basket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.models.ParcelableLineItem
import de.mineto.app.utils.BundleUtils
import de.mineto.common.extensions.toArrayList

/**
 * Basket screen.
 */
class ImmutableBasketActivity : BaseFragmentActivity() {
    lateinit var checkoutBasketComponent: ImmutableBasketComponent
    /**
     * Re-read from the intent on every access, so onCreate reads the extra twice. If the extra is
     * absent, the result comes from BundleUtils.missingBundleData.
     */
    private val lineItems: ArrayList<ParcelableLineItem>
        get() = intent.getParcelableArrayListExtra(LINE_ITEMS)
            ?: BundleUtils.missingBundleData(LINE_ITEMS)

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        checkoutBasketComponent = DaggerImmutableBasketComponent.builder()
            .activityComponent(component)
            .build()
        checkoutBasketComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        // The fragment factory lambda receives the same list that is counted for the title below.
        replaceFragmentIfEmpty { ImmutableBasketFragment.newInstance(lineItems) }
        title =
            getString(R.string.basket_immutable_basket_title, lineItems.size)
    }

    companion object {
        private const val LINE_ITEMS = "LINE_ITEMS"
        fun newIntent(context: Context, lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>): Intent {
            return Intent(context, ImmutableBasketActivity::class.java).apply {
                // Checkout line items are wrapped as ParcelableLineItem so they can travel in the
                // intent as a parcelable list.
                putParcelableArrayListExtra(LINE_ITEMS, lineItems.map(::ParcelableLineItem).toArrayList())
            }
        }
    }
}
