/*
 * Hosts a single search fragment for products or recipes in a transparent, toolbar-less activity.
 * The companion factories pack the search term, filters, keyboard flag, search type and
 * order-modification data into intent extras. onCreate reads them back to pick the theme and the
 * fragment, which is then registered under a fixed tag. That tag lets onBackPressed hand back
 * presses to the fragment, and both launch and finish skip transition animations.
 */
package de.mineto.app.components.shop.search.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.inject.components.ActivityComponent
import kotlin.jvm.JvmStatic

class SearchActivity() : BaseFragmentActivity() {
    /**
     * Reads the extra on every access and falls back to false when the intent or the extra is
     * missing.
     */
    private val isOrderModification: Boolean
        get() = intent?.getBooleanExtra("BUNDLE_ARG_IS_ORDER_MODIFICATION", false) ?: false

    private val categorySlug: String?
        get() = intent?.getStringExtra("BUNDLE_ARG_CATEGORY_SLUG")

    /**
     * Runs during construction, so the value is already set when onCreate is called.
     */
    init {
        // Fixed orientation is not applied on API 26
        canSetFixedOrientation = Build.VERSION.SDK_INT != 26
    }

    companion object {
        const val BUNDLE_KEY_SEARCH_TERM = "BUNDLE_KEY_SEARCH_TERM"
        const val BUNDLE_KEY_CATEGORIES = "BUNDLE_KEY_CATEGORIES"
        const val BUNDLE_KEY_ORDER = "BUNDLE_KEY_ORDER"
        const val BUNDLE_SEARCH_TYPE = "SEARCH_TYPE"
        const val BUNDLE_SHOW_KEYBOARD = "BUNDLE_SHOW_KEYBOARD"

        /**
         * Any other value stored under SEARCH_TYPE leads to a product search in onCreate.
         */
        const val BUNDLE_SEARCH_TYPE_PRODUCTS = 0
        const val BUNDLE_SEARCH_TYPE_RECIPES = 1

        /**
         * With these annotations, Java callers get a static method with overloads for the
         * defaulted parameters. No category slug is passed here, so it stays null.
         */
        @JvmStatic
        @JvmOverloads
        fun newProductSearchIntent(
            context: Context,
            searchTerm: String? = null,
            categories: String? = null,
            order: String? = null,
            showKeyboard: Boolean = true,
            isOrderModification: Boolean = false
        ): Intent = newIntent(
            context = context,
            searchTerm = searchTerm,
            categories = categories,
            order = order,
            showKeyboard = showKeyboard,
            searchType = BUNDLE_SEARCH_TYPE_PRODUCTS,
            isOrderModification = isOrderModification
        )

        /**
         * Recipe intents always keep isOrderModification at false.
         */
        fun newRecipeSearchIntent(
            context: Context,
            searchTerm: String? = null,
            categories: String? = null,
            order: String? = null,
            showKeyboard: Boolean = true
        ): Intent = newIntent(
            context = context,
            searchTerm = searchTerm,
            categories = categories,
            order = order,
            showKeyboard = showKeyboard,
            searchType = BUNDLE_SEARCH_TYPE_RECIPES
        )

        /**
         * Only searchType has no default, so every caller must choose it.
         */
        fun newIntent(
            context: Context,
            searchTerm: String? = null,
            categories: String? = null,
            order: String? = null,
            showKeyboard: Boolean = true,
            searchType: Int,
            isOrderModification: Boolean = false,
            categorySlug: String? = null
        ): Intent = Intent(context, SearchActivity::class.java).apply {
            putExtra(BUNDLE_KEY_SEARCH_TERM, searchTerm)
            putExtra(BUNDLE_KEY_CATEGORIES, categories)
            putExtra(BUNDLE_KEY_ORDER, order)
            // Paired with finish, which also suppresses the exit animation.
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            putExtra(BUNDLE_SHOW_KEYBOARD, showKeyboard)
            putExtra(BUNDLE_SEARCH_TYPE, searchType)
            putExtra("BUNDLE_ARG_IS_ORDER_MODIFICATION", isOrderModification)
            putExtra("BUNDLE_ARG_CATEGORY_SLUG", categorySlug)
        }
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order modification switches to its own theme, and it is chosen before super.onCreate is
        // called.
        themeStyleRes = if (isOrderModification) R.style.AppTheme_OrderModification else R.style.AppTheme

        super.onCreate(savedInstanceState)

        listOf(
            findViewById<TabLayout>(R.id.tab_layout),
            findViewById<Toolbar>(R.id.toolbar)
        ).forEach { it.setGone() }

        // Clears the window background so that anything behind it shows through where the layout
        // does not draw.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The fragment is built on every onCreate, including after recreation, and passed to
        // replaceFragmentIfEmpty under the tag that onBackPressed looks up.
        intent
            .let { intent ->
                val searchTerm = intent.getStringExtra(BUNDLE_KEY_SEARCH_TERM)
                // A missing type reads as 0, which selects product search.
                val searchType = intent.getIntExtra(BUNDLE_SEARCH_TYPE, 0)

                // Only the explicit product branch passes categorySlug, so an unknown type such as
                // 5 gives a product search without a slug.
                when (searchType) {
                    BUNDLE_SEARCH_TYPE_PRODUCTS -> ProductSearchFragment.newInstance(searchTerm, isOrderModification, categorySlug)
                    // The recipe fragment keeps categories, order and the keyboard flag only when
                    // searchTerm is non-null.
                    BUNDLE_SEARCH_TYPE_RECIPES -> RecipeSearchFragment.newInstance(
                        searchTerm = searchTerm,
                        categories = intent.getStringExtra(BUNDLE_KEY_CATEGORIES),
                        order = intent.getStringExtra(BUNDLE_KEY_ORDER),
                        showKeyBoard = intent.getBooleanExtra(BUNDLE_SHOW_KEYBOARD, true)
                    )
                    else -> ProductSearchFragment.newInstance(searchTerm, isOrderModification)
                }
            }
            .let { fragment ->
                replaceFragmentIfEmpty({ fragment }, "AbstractSearchFragment")
            }
    }

    override fun onBackPressed() {
        // The tag must match the one used in onCreate, or the activity's default back handling
        // runs instead.
        supportFragmentManager.findFragmentByTag("AbstractSearchFragment")
            .let {
                if (it is AbstractSearchFragment<*>) {
                    it.onBackPressed()
                } else {
                    super.onBackPressed()
                }
            }
    }

    /**
     *  Finishes without a transition animation
     */
    override fun finish() {
        super.finish()
        // Passing 0 for both transitions removes the closing animation.
        overridePendingTransition(0, 0)
    }
}
