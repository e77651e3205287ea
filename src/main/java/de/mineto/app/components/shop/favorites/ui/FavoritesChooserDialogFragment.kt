/*
 * Shows the user's favorite lists in a dialog; picking one, or creating a new one through the
 * neutral button, adds the product and tracks the choice. The lists load in onStart into
 * favoriteLists, the same list object the adapter shows, and a failed load closes the dialog with
 * an error snack. A tapped list closes the dialog when its check animation ends, while a newly
 * created list closes it right away. Snacks go to the activity's content view, so they remain
 * after the dialog is gone.
 */
package de.mineto.app.components.shop.favorites.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.components.shop.favorites.NewFavoriteListDialogHelper
import de.mineto.app.components.shop.favorites.NewFavoriteListDialogHelperFactory
import de.mineto.app.components.shop.favorites.adapters.FavoritesOverviewAdapter
import de.mineto.app.components.shop.favorites.ui.widgets.FavoriteListItemView
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingFavorites
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.components.tracking.models.TrackingThemes
import de.mineto.app.inject.InjectableDialogFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.models.Product
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.common.log.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Lets the user pick the favorite list the product goes into, or create a new one for it. Create it
 * through newInstance so the product argument is present.
 */
class FavoritesChooserDialogFragment : InjectableDialogFragment(),
    FavoritesOverviewAdapter.OnClickListener,
    FavoriteListItemView.FavoriteListItemAnimationListener,
    NewFavoriteListDialogHelper.Listener {

    @Inject
    lateinit var newFavoriteListDialogHelperFactory: NewFavoriteListDialogHelperFactory

    @Inject
    lateinit var snackUtils: SnackUtils

    @Inject
    lateinit var tracker: Tracker

    private val log = Logger(javaClass)
    private val disposables = CompositeDisposable()
    /**
     * Handed to the adapter in onCreateDialog and later filled in place, so the adapter must be
     * told through notifyDataSetChanged.
     */
    private val favoriteLists = mutableListOf<FavoriteList>()

    /**
     * Created on first use; the !! fails if the app component is not available.
     */
    private val favoritesController by lazy {
        ReweApp.component(requireContext())!!.favoritesControllerFactory().create()
    }

    /**
     * Read once on first use; the !! makes a fragment built without newInstance fail here.
     */
    private val product by lazy { requireArguments().getParcelable<Product>(BUNDLE_KEY_PRODUCT)!! }

    /**
     * The page name falls back to empty; the theme fields stay nullable because newInstance allows
     * null for both.
     */
    private val trackingPageName by lazy { requireArguments().getString(BUNDLE_KEY_TRACKING_PAGE_NAME).orEmpty() }

    private val trackingThemeName by lazy { requireArguments().getString(BUNDLE_KEY_TRACKING_THEME_NAME) }

    private val trackingThemeCategory by lazy { requireArguments().getString(BUNDLE_KEY_TRACKING_THEME_CATEGORY) }

    /**
     * Set in onCreateDialog, which runs before onStart, so the load result can notify it.
     */
    private lateinit var adapter: FavoritesOverviewAdapter

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes this fragment as both the click listener and the animation listener.
        adapter = FavoritesOverviewAdapter(requireContext(), favoriteLists, this, this, false)
        // The buttons do not close the dialog themselves, so the new-list dialog can still use this
        // fragment's context.
        return DialogUtils.dialogBuilder(requireContext())
            .adapter(adapter, LinearLayoutManager(requireContext()))
            .autoDismiss(false)
            .neutralText(R.string.favorites_new_list_dialog_action)
            .negativeText(R.string.cancel)
            .onNeutral { _: MaterialDialog, _: DialogAction ->
                newFavoriteListDialogHelperFactory.create(requireContext(), trackingPageName).showNewFavoriteListDialog(this)
            }
            .onNegative { _: MaterialDialog, _: DialogAction -> dismiss() }
            .build()
    }

    override fun onStart() {
        super.onStart()
        // Only an empty list triggers the load, so a dialog that already has lists skips it when
        // started again, while a load that returned no lists runs again on the next start.
        if (favoriteLists.isEmpty()) {
            disposables += favoritesController.fetchAllListsOrCreate()
                .observeOnMainThread()
                .subscribeBy(
                    onError = {
                        log.error("Could not get favorite lists from server.", it)
                        showSnack(R.string.favorites_open_list_error_message, false)
                        dismiss()
                    },
                    onSuccess = {
                        favoriteLists.clear()
                        favoriteLists.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                )
        }
    }

    override fun onDestroy() {
        // Cleared only here, so a load begun in onStart keeps running while the dialog is stopped.
        disposables.clear()
        super.onDestroy()
    }

    override fun onListItemClick(favoriteList: FavoriteList) {
        // Dismissal is not done here; it follows in onCheckItemAnimationEnd.
        addProduct(favoriteList)
    }

    override fun onShowMoreClick(view: View, item: FavoriteList) {
        // The chooser shows no context menu.
    }

    override fun onCheckItemAnimationEnd() {
        // The state-loss variant avoids an exception when the animation ends after the state was
        // saved.
        dismissAllowingStateLoss()
    }

    override fun onNewFavoriteListBeforeCreate() {}

    override fun onNewFavoriteListCreated(favoriteList: FavoriteList) {
        // A new list closes the dialog at once, without the check animation.
        addProduct(favoriteList)
        dismissAllowingStateLoss()
    }

    override fun onNewFavoriteListError(throwable: Throwable) {
        // The chooser stays open so another list can be picked.
        showSnack(R.string.favorites_new_list_error_message, false)
    }

    private fun addProduct(favoriteList: FavoriteList) {
        // Not added to disposables: the request finishes even when the dialog is already gone.
        favoritesController.addProduct(favoriteList.id, product)
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    log.error("Product could not save in favorite list with id ${favoriteList.id}.", it)
                    showSnack(R.string.favorites_item_add_error, false)
                },
                onSuccess = { updatedList ->
                    trackChoice(updatedList)
                    showSnack(R.string.favorites_item_added, true)
                }
            )
    }

    /** The chosen list with the product, under the caller's page and, when it passed one, its theme. */
    private fun trackChoice(favoriteList: FavoriteList) {
        tracker.trackFavoritesIncreaseProduct(
            TrackingPage.create(trackingPageName),
            TrackingProducts.createFromProduct(product, "online"),
            Tracker.ADD_SOURCE_FAVORITES
        )
            .add(TrackingFavorites.createFromFavoritesDetailList(favoriteList))
            .addIfNonNull(trackingThemeName?.let { TrackingThemes(it, trackingThemeCategory) })
            .publish()
    }

    private fun showSnack(messageRes: Int, success: Boolean) {
        // The activity's content view, not the dialog, hosts the snack; with no activity attached,
        // nothing is shown.
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (success) snackUtils.showSuccessSnack(content, messageRes) else snackUtils.showErrorSnack(content, messageRes)
    }

    companion object {
        private const val BUNDLE_KEY_PRODUCT = "BUNDLE_KEY_PRODUCT"
        private const val BUNDLE_KEY_TRACKING_PAGE_NAME = "BUNDLE_KEY_TRACKING_PAGE_NAME"
        private const val BUNDLE_KEY_TRACKING_THEME_NAME = "BUNDLE_KEY_TRACKING_THEME_NAME"
        private const val BUNDLE_KEY_TRACKING_THEME_CATEGORY = "BUNDLE_KEY_TRACKING_THEME_CATEGORY"

        fun newInstance(
            product: Product,
            trackingPageName: String,
            trackingThemeName: String?,
            trackingThemeCategory: String?
        ) = FavoritesChooserDialogFragment().apply {
            // Null theme values are stored as null and read back as null by the lazy fields.
            arguments = Bundle(4).apply {
                putParcelable(BUNDLE_KEY_PRODUCT, product)
                putString(BUNDLE_KEY_TRACKING_PAGE_NAME, trackingPageName)
                putString(BUNDLE_KEY_TRACKING_THEME_NAME, trackingThemeName)
                putString(BUNDLE_KEY_TRACKING_THEME_CATEGORY, trackingThemeCategory)
            }
        }
    }
}
