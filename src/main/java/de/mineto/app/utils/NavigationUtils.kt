/*
 * Maps navigation item ids to the Fragment class that displays each item. NavItem constrains
 * annotated Int parameters only during static checks, so getFragmentClass still rejects unmatched
 * values at runtime with IllegalArgumentException. PROFILE and HUB share HubFragment. The dev
 * settings fragment is resolved by class name through reflection.
 */
package de.mineto.app.utils

import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import de.mineto.app.components.benefits.overview.view.BenefitsOverviewFragment
import de.mineto.app.components.hub.ui.HubFragment
import de.mineto.app.components.recipes.ui.RecipeOverviewFragment
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.components.shoppinglist.show.ShoppingListFragment
import de.mineto.app.components.stationary.ui.StationaryFragment
import de.mineto.app.components.storefinder.ui.StorefinderFragment

object NavigationUtils {
    const val DEV_SETTINGS = 1001
    const val HUB = 1005
    private const val DEV_SETTINGS_FRAGMENT_CLASS = "de.mineto.app.debug.components.devsettings.ui.DevSettingsFragment"

    const val OFFERS = 1008
    const val PAYBACK = 1009
    const val PROFILE = 1011
    const val RECIPES = 1012
    const val SHOP = 1013
    const val SHOPPING_LIST = 1014
    const val STOREFINDER = 1015
    const val WIFI = 1018
    const val ADDITIONAL_HUB = 1019
    const val BENEFITS = 1017

    /**
     * SOURCE retention keeps this annotation out of compiled classes; it serves static checks
     * only.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        PAYBACK,
        OFFERS,
        PROFILE,
        HUB,
        DEV_SETTINGS,
        STOREFINDER,
        RECIPES,
        SHOPPING_LIST,
        SHOP,
        BENEFITS,
        ADDITIONAL_HUB
    )
    annotation class NavItem

    /**
     * Receives the id of the tapped navigation item.
     */
    interface OnNavItemChangeListener {
        fun onNavItemClick(@NavItem navItem: Int)
    }

    /**
     * For example, STOREFINDER (1015) returns StorefinderFragment, while an id with no branch
     * below, such as 1018, throws IllegalArgumentException.
     */
    @JvmStatic fun getFragmentClass(@NavItem navItem: Int): Class<out Fragment> {
        return when (navItem) {
            PROFILE,
            HUB -> HubFragment::class.java

            STOREFINDER -> StorefinderFragment::class.java

            OFFERS -> StationaryFragment::class.java

            RECIPES -> RecipeOverviewFragment::class.java

            SHOPPING_LIST -> ShoppingListFragment::class.java

            SHOP -> LandingPageFragment::class.java

            BENEFITS -> BenefitsOverviewFragment::class.java

            // loaded by name since the class only exists in debug builds
            DEV_SETTINGS -> try {
                // The cast is unchecked, so a class found here that is not a Fragment is detected
                // only later, when it is used as one.
                @Suppress("UNCHECKED_CAST")
                Class.forName(DEV_SETTINGS_FRAGMENT_CLASS) as Class<out Fragment>
            } catch (e: ClassNotFoundException) {
                // Wrapping gives callers one exception type for every failure of this method, with
                // the lookup error kept as the cause.
                throw IllegalArgumentException("$DEV_SETTINGS_FRAGMENT_CLASS not found", e)
            }

            else -> throw IllegalArgumentException("Not handled $navItem")
        }
    }
}
