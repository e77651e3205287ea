/*
 * Shows product matches for ordered items, with a basket counter in the options menu whose click
 * opens the basket or asks the user to log in. newInstance packs portions, the optional ingredient
 * selection and the tracking strings into the arguments. onComponentCreated injects the auth
 * provider, delegate factory and basket observer. onPostComponentCreated then builds the counter
 * delegate, which onCreate, onCreateOptionsMenu and onDestroy drive in turn, so the delegate must
 * exist before onCreate.
 */
package de.mineto.app.components.shop.orderhistory.details.productmapper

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

class OrderDetailProductMapperFragment : AbstractProductMapperFragment() {

    companion object {
        fun newInstance(
            ingredientsSelectedState: SparseBooleanArray? = null,
            portions: Int = 1,
            basePortions: Int = 0,
            trackingPageName: String? = null,
            trackingAddSource: String? = null,
            trackingProductType: String? = null
        ): OrderDetailProductMapperFragment {
            return OrderDetailProductMapperFragment().apply {
                // Capacity 6 matches the most entries stored: two ints, the optional selection and
                // three strings.
                arguments = Bundle(6).apply {
                    putInt("BUNDLE_KEY_NUMBER_OF_PORTIONS", portions)
                    putInt("BUNDLE_KEY_BASE_PORTIONS", basePortions)
                    // The selection is stored only when given, wrapped so the SparseBooleanArray
                    // can be put in a Bundle.
                    if (ingredientsSelectedState != null) {
                        putParcelable(
                            "BUNDLE_KEY_DETAILS_INGREDIENTS_MAPPING_SELECTED_STATE",
                            SparseBooleanArrayParcelable(ingredientsSelectedState)
                        )
                    }

                    // Null tracking values are stored as null under their keys.
                    putString("BUNDLE_KEY_TRACKING_PAGE_NAME", trackingPageName)
                    putString("BUNDLE_KEY_TRACKING_ADD_SOURCE", trackingAddSource)
                    putString("BUNDLE_KEY_TRACKING_PRODUCT_TYPE", trackingProductType)
                }
            }
        }
    }

    @Inject
    lateinit var currentAuthProvider: CurrentAuthProvider

    @Inject
    lateinit var basketItemCounterDelegateFactory: BasketItemCounterDelegateFactory
    private lateinit var basketItemCounterDelegate: BasketItemCounterDelegate

    @Inject
    lateinit var basketChangeObserver: BasketChangeObserver

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // basketItemCounterDelegate is a lateinit set in onPostComponentCreated; reaching this
        // line before that assignment throws UninitializedPropertyAccessException.
        basketItemCounterDelegate.onCreate()
        createProductAdapter(this)
    }

    override fun onPostComponentCreated() {
        super.onPostComponentCreated()
        // Built from the injected factory, so this must follow component.inject in
        // onComponentCreated.
        basketItemCounterDelegate = basketItemCounterDelegateFactory.create(this)
        // Routes basket icon clicks from the delegate to onBasketIconClick.
        basketItemCounterDelegate.listenerAction = { onBasketIconClick() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The delegate adds the basket counter to the menu and uses basketChangeObserver for the
        // count.
        basketItemCounterDelegate.onCreateOptionsMenu(basketChangeObserver, menu, inflater)
    }

    /**
     * Does nothing when the fragment has no context, for example after it is detached.
     */
    private fun onBasketIconClick() {
        context?.let { context ->

            if (!currentAuthProvider.isAuthorized()) {
                LoginUtils.showLoginDialog(context, R.string.basket_login_message)
            } else {
                startActivity(BasketActivity.newIntent(context))
            }
        }
    }

    override fun onDestroy() {
        // Releases the delegate before the fragment itself is torn down.
        basketItemCounterDelegate.onDestroy()
        super.onDestroy()
    }

    /**
     * Returns the item text unchanged, ignoring portions and originalPortions, so order titles are
     * never rescaled.
     */
    override fun formatProductTitle(plaintextProduct: PlaintextProduct, portions: Int, originalPortions: Int): String {
        return plaintextProduct.item
    }
}
