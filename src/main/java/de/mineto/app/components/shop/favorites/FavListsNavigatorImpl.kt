/*
 * Carries out navigation for the favorite-lists screen on an Activity that may be null. Each call
 * starts an activity, finishes the current one, shows a login dialog or swaps in a fragment. When
 * the activity is null, the call does nothing.
 */
package de.mineto.app.components.shop.favorites

import android.app.Activity

import de.mineto.app.R
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.favorites.ui.FavListsActivity
import de.mineto.app.components.shop.favorites.ui.FavoriteListDetailsFragment
import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsActivity
import de.mineto.presentation.favlists.FavListsNavigator

import javax.inject.Inject

class FavListsNavigatorImpl @Inject constructor(private val activity: Activity?) : FavListsNavigator {
    override fun toLogin() {
        activity?.startActivity(LoginUtils.createLoginIntent(activity))
    }

    override fun unauthorizedFallback() {
        // Closes the screen instead of navigating elsewhere.
        activity?.finish()
    }

    override fun toBasket() {
        activity?.startActivity(BasketActivity.newIntent(activity))
    }

    override fun showLoginDialog() {
        activity?.let { LoginUtils.showLoginDialog(it, R.string.basket_login_message) }
    }

    /**
     * This only has an effect when the activity is a FavListsActivity; otherwise the call is
     * dropped. newInstance takes the title before the id, the reverse of this method's parameter
     * order.
     */
    override fun toListDetails(listId: String, listTitle: String) {
        val fragment = FavoriteListDetailsFragment.newInstance(listTitle, listId)
        (activity as? FavListsActivity)?.let {
            it.replaceFragment(fragment, true)
        }
    }

    override fun toMyProductsList() {
        activity?.startActivity(MyProductsActivity.newIntent(activity))
    }
}
