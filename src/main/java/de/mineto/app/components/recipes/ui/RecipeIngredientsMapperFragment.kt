/*
 * Shows a recipe's ingredients as a product mapper screen, with a basket counter in the toolbar.
 * The @Inject fields are filled when the fragment component is created. onPostComponentCreated
 * then builds the basket counter delegate, which onCreate, onCreateOptionsMenu and onDestroy all
 * use. Tapping the basket icon opens the basket for an authorized user and shows a login dialog
 * for anyone else. Ingredient titles are formatted for the chosen portion count, and newInstance
 * packs the screen's inputs into the arguments bundle under fixed string keys.
 */
package de.mineto.app.components.recipes.ui

import android.content.Context
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import de.mineto.app.R
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.productmapper.PlaintextProductMapperTitleDelegate
import de.mineto.app.components.productmapper.models.PlaintextProduct
import de.mineto.app.components.productmapper.ui.AbstractProductMapperFragment
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.shop.basket.BasketChangeObserver
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegate
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.ui.widgets.MotivationView
import de.mineto.app.utils.SparseBooleanArrayParcelable
import javax.inject.Inject

class RecipeIngredientsMapperFragment : AbstractProductMapperFragment() {
    @Inject
    lateinit var currentAuthProvider: CurrentAuthProvider

    @Inject
    lateinit var basketChangeObserver: BasketChangeObserver

    @Inject
    lateinit var basketItemCounterDelegateFactory: BasketItemCounterDelegateFactory

    /**
     * Set only in onPostComponentCreated. Because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException, so every lifecycle method that uses it depends on that
     * hook having run first.
     */
    private lateinit var basketItemCounterDelegate: BasketItemCounterDelegate

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)

        // Fills the three @Inject fields. basketItemCounterDelegateFactory must be set here,
        // before onPostComponentCreated reads it.
        component.inject(this)
    }

    override fun onPostComponentCreated() {
        super.onPostComponentCreated()

        // The delegate is bound to this fragment, and its listenerAction sends every basket icon
        // click to onBasketIconClick.
        basketItemCounterDelegate = basketItemCounterDelegateFactory.create(this)
                .apply {
                    listenerAction = { onBasketIconClick() }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts the delegate's work. onDestroy pairs with it by calling the delegate's onDestroy.
        basketItemCounterDelegate.onCreate()

        createProductAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        motivationView.theme = MotivationView.Theme.RECIPES
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Runs after the superclass, so the delegate adds to a menu that the base class has
        // already filled.
        basketItemCounterDelegate.onCreateOptionsMenu(basketChangeObserver, menu, inflater)
    }

    private fun onBasketIconClick() {
        // If the fragment is detached, context is null and the click does nothing.
        context?.let { context ->
            if (!currentAuthProvider.isAuthorized()) {
                LoginUtils.showLoginDialog(context, R.string.basket_login_message)
            } else {
                startActivity(BasketActivity.newIntent(context))
            }
        }
    }

    override fun onDestroy() {
        // Releases the delegate before super.onDestroy, which reverses the order used in onCreate.
        basketItemCounterDelegate.onDestroy()

        super.onDestroy()
    }

    /**
     * The ingredient text's quantity is scaled from originalPortions to the chosen portion count.
     */
    override fun formatProductTitle(plaintextProduct: PlaintextProduct, portions: Int, originalPortions: Int): String {
        return RecipeUtils.formatIngredientText(plaintextProduct, portions, originalPortions)
    }

    companion object {
        /**
         * For example, newInstance("Soup", portions = 4, basePortions = 2) stores "Soup", 4 and 2.
         * The null image URL and tracking strings are still stored as null entries.
         */
        fun newInstance(title: String? = null,
                        imageUrl: String? = null,
                        ingredientsSelectedState: SparseBooleanArray? = null,
                        portions: Int = 1,
                        basePortions: Int = 0,
                        trackingPageName: String? = null,
                        trackingAddSource: String? = null,
                        trackingProductType: String? = null): RecipeIngredientsMapperFragment {
            return RecipeIngredientsMapperFragment().apply {
                // The capacity of 8 matches the eight keys that can be written, counting the
                // optional selected-state entry.
                arguments = Bundle(8).apply {
                    putString("BUNDLE_KEY_TITLE", title)
                    putString("BUNDLE_KEY_IMAGE_URL", imageUrl)
                    putInt("BUNDLE_KEY_NUMBER_OF_PORTIONS", portions)
                    putInt("BUNDLE_KEY_BASE_PORTIONS", basePortions)

                    // The selected state is wrapped in SparseBooleanArrayParcelable before it is
                    // stored. When it is null the key is left out altogether.
                    ingredientsSelectedState?.let {
                        putParcelable("BUNDLE_KEY_DETAILS_INGREDIENTS_MAPPING_SELECTED_STATE", SparseBooleanArrayParcelable(it))
                    }

                    putString("BUNDLE_KEY_TRACKING_PAGE_NAME", trackingPageName)
                    putString("BUNDLE_KEY_TRACKING_ADD_SOURCE", trackingAddSource)
                    putString("BUNDLE_KEY_TRACKING_PRODUCT_TYPE", trackingProductType)
                }
            }
        }
    }
}
