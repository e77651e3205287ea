/*
 * Shopping-list product mapper that adds a basket icon with an item counter to the options menu
 * and shows product titles without scaling them by portions. Dependencies are injected in
 * onComponentCreated and the counter delegate is built in onPostComponentCreated. onCreate,
 * onCreateOptionsMenu and onDestroy then forward to that delegate, so the delegate must exist
 * before onCreate runs. Tapping the basket icon opens the basket for signed-in users and otherwise
 * shows a login dialog. newInstance packs portions, selected ingredients and tracking values into
 * the fragment arguments.
 */
package de.mineto.app.components.shoppinglist.buy

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.Menu
import android.view.MenuInflater
import de.mineto.app.R
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.productmapper.models.PlaintextProduct
import de.mineto.app.components.productmapper.ui.AbstractProductMapperFragment
import de.mineto.app.components.shop.basket.BasketChangeObserver
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegate
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.SparseBooleanArrayParcelable
import javax.inject.Inject

class ShoppingListProductMapperFragment : AbstractProductMapperFragment() {
    @Inject
    lateinit var currentAuthProvider: CurrentAuthProvider

    @Inject
    lateinit var basketItemCounterDelegateFactory: BasketItemCounterDelegateFactory

    @Inject
    lateinit var basketChangeObserver: BasketChangeObserver

    /**
     * Assigned in onPostComponentCreated; any use before that throws because it is lateinit.
     */
    private lateinit var basketItemCounterDelegate: BasketItemCounterDelegate

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onPostComponentCreated() {
        super.onPostComponentCreated()
        // The click action is attached here, so a tap on the basket icon reaches
        // onBasketIconClick.
        basketItemCounterDelegate =
            basketItemCounterDelegateFactory.create(this)
                .also { it.listenerAction = { onBasketIconClick() } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on onPostComponentCreated having already set the delegate. The product adapter is
        // created after the delegate has started.
        basketItemCounterDelegate.onCreate()
        createProductAdapter(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        basketItemCounterDelegate.onCreateOptionsMenu(
            basketChangeObserver, menu, inflater
        )
    }

    override fun onDestroy() {
        // The delegate is torn down before the base class destroys the fragment.
        basketItemCounterDelegate.onDestroy()
        super.onDestroy()
    }

    private fun onBasketIconClick() {
        // Nothing happens while the fragment has no context, for example after it is detached.
        if (context != null) {
            when (currentAuthProvider.isAuthorized()) {
                true -> startActivity(BasketActivity.newIntent(context!!))
                else -> LoginUtils
                    .showLoginDialog(context!!, R.string.basket_login_message)
            }
        }
    }

    /**
     * Portions are ignored, and the title is always the plaintext item unchanged: "2 eggs" stays
     * "2 eggs" for any portion count.
     */
    override fun formatProductTitle(
        plaintextProduct: PlaintextProduct,
        portions: Int,
        originalPortions: Int
    ): String = plaintextProduct.item

    companion object {
        fun newInstance(
            ingredientsSelectedState: SparseBooleanArray? = null,
            portions: Int = 1,
            basePortions: Int = 0,
            trackingPageName: String? = null,
            trackingAddSource: String? = null,
            trackingProductType: String? = null
        ): ShoppingListProductMapperFragment {
            val fragment = ShoppingListProductMapperFragment()
            // The defaults give one portion and zero base portions. The selected-state mapping is
            // stored only when given, wrapped so it can be parcelled. Null tracking strings are
            // still written as null values.
            Bundle().apply {
                putInt("BUNDLE_KEY_NUMBER_OF_PORTIONS", portions)
                putInt("BUNDLE_KEY_BASE_PORTIONS", basePortions)
                ingredientsSelectedState?.let {
                    putParcelable(
                        "BUNDLE_KEY_DETAILS_INGREDIENTS_MAPPING_SELECTED_STATE",
                        SparseBooleanArrayParcelable(it)
                    )
                }
                putString("BUNDLE_KEY_TRACKING_PAGE_NAME", trackingPageName)
                putString("BUNDLE_KEY_TRACKING_ADD_SOURCE", trackingAddSource)
                putString("BUNDLE_KEY_TRACKING_PRODUCT_TYPE", trackingProductType)
            }.let { fragment.arguments = it }

            return fragment
        }
    }
}
