/*
 * Handles a tap on a product's favorite icon. A user who is not authorized only gets a login
 * dialog. Otherwise the icon is swapped for a loading indicator while all favorite lists are
 * fetched or created. With exactly one list, the product is added to it directly and a success or
 * error snack reports the outcome. With any other number of lists, a chooser dialog is opened so
 * the user can pick one. All callbacks run on the main thread, and each UI step is guarded by the
 * fragment still being added or still having an activity.
 */
package de.mineto.app.components.shop.favorites.delegates

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.mineto.app.R
import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.shop.favorites.FavoritesController
import de.mineto.app.components.shop.favorites.FavoritesControllerFactory
import de.mineto.app.components.shop.favorites.ui.FavoritesChooserDialogFragment
import de.mineto.app.components.shop.favorites.ui.widgets.FavActionView
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.listeners.OnFavIconClickListener
import de.mineto.app.models.Product
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.SnackUtils
import de.mineto.common.log.Logger
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class FavIconDelegate @Inject constructor(
        private val currentAuthProvider: CurrentAuthProvider,
        private val snackUtils: SnackUtils,
        favoritesControllerFactory: FavoritesControllerFactory
) : OnFavIconClickListener {

    private val log = Logger(javaClass)
    /**
     * This controller is created once when the delegate is constructed, so every click this
     * delegate handles uses the same controller.
     */
    private val favoritesController: FavoritesController = favoritesControllerFactory.create()

    override fun onFavIconClick(
            fragment: Fragment,
            favActionView: FavActionView,
            product: Product,
            trackingPageName: String,
            addSource: String,
            trackingThemeName: String?,
            trackingThemeCategory: String?
    ) {
        // The auth check comes first, so a user who is not authorized triggers no loading state
        // and no request.
        if (!currentAuthProvider.isAuthorized()) {
            LoginUtils.showLoginDialog(fragment.requireContext(), R.string.favorites_add_product_login_message)
            return
        }

        // The loading indicator stays up until a callback below switches it back.
        toggleLoadingView(favActionView, true)

        // Results are moved to the main thread because every callback below touches views or the
        // fragment manager.
        favoritesController.fetchAllListsOrCreate()
                .observeOnMainThread()
                .subscribeBy(
                        onError = {
                            log.error("Could not get favorite lists from server.", it)
                            fragment.activity?.let {
                                // If the fragment has no activity, both the loading reset and the
                                // error snack are skipped. When they run, the snack is anchored to
                                // the activity's content root.
                                toggleLoadingView(favActionView, false)
                                snackUtils.showErrorSnack(it.findViewById(android.R.id.content), R.string.favorites_open_list_error_message)
                            }
                        },
                        onSuccess = { allLists ->
                            fragment.runIfAdded {
                                toggleLoadingView(favActionView, false)
                                // The branch depends only on the list count. For example, one list
                                // adds the product at once, while zero or three lists open the
                                // chooser.
                                when {
                                    // A single list gets the product directly, otherwise the user picks one
                                    allLists.size == 1 -> {
                                        val list: FavoriteList = allLists[0]
                                        // This second request starts only after the fetch has
                                        // succeeded. The loading view has already been reset, so
                                        // its outcome is shown only through a snack.
                                        favoritesController.addProduct(list.id, product)
                                                .observeOnMainThread()
                                                .subscribeBy(
                                                        onError = {
                                                            log.error("Product could not save in favorite list with id ${list.id}.", it)

                                                            fragment.runIfAdded {
                                                                // Each add callback checks runIfAdded again and
                                                                // looks up the content view anew, because the
                                                                // fragment may have been detached while the request
                                                                // ran.
                                                                fragment.activity?.findViewById<ViewGroup>(android.R.id.content)?.let {
                                                                    snackUtils.showErrorSnack(it, R.string.favorites_item_add_error)
                                                                }
                                                            }
                                                        },
                                                        onSuccess = {
                                                            fragment.runIfAdded {
                                                                fragment.activity?.findViewById<ViewGroup>(android.R.id.content)?.let {
                                                                    snackUtils.showSuccessSnack(it, R.string.favorites_item_added)
                                                                }
                                                            }
                                                        }
                                                )
                                    }
                                    else -> {
                                        // The dialog receives the product and tracking values and
                                        // is added to the child fragment manager without a tag.
                                        // commitAllowingStateLoss lets the commit go through even
                                        // after the fragment's state was saved.
                                        FavoritesChooserDialogFragment.newInstance(
                                                product,
                                                trackingPageName,
                                                trackingThemeName,
                                                trackingThemeCategory
                                        ).also { dialog ->
                                            fragment.childFragmentManager
                                                    .beginTransaction()
                                                    .add(dialog, null)
                                                    .commitAllowingStateLoss()
                                        }
                                    }
                                }
                            }
                        }
                )
    }

    /**
     * The icon and the indicator always get opposite setGone flags, so the loading and idle states
     * simply swap the two views.
     */
    private fun toggleLoadingView(favActionView: FavActionView, isLoading: Boolean) {
        favActionView.icon.setGone(isLoading)
        favActionView.loadingIndicator.setGone(!isLoading)
    }
}
