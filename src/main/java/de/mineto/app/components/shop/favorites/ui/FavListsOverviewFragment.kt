/*
 * Displays favorite lists in a recycler view and passes user actions to an injected presenter,
 * which reports back through the FavListsView callbacks with lists, loading state or errors.
 * Injection happens in onAttach, and it must come first because the basket counter delegate
 * created there is used in onCreate, onCreateOptionsMenu and onDestroy. The loginPending flag is
 * set when onAttach launches login and is cleared in onPause. This lets onResume tell the first
 * resume before login appears apart from a later return that is still unauthorized. The presenter
 * runs only from an authorized onResume until onPause.
 */
package de.mineto.app.components.shop.favorites.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.mineto.app.BaseActivity
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegate
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory
import de.mineto.app.components.shop.favorites.DaggerFavListsComponent
import de.mineto.app.components.shop.favorites.FavListModule
import de.mineto.app.components.shop.favorites.adapters.FavListsAdapter
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SnackUtils
import de.mineto.domain.productsfavlist.ProductsFavListModel
import de.mineto.presentation.favlists.FavListsOverviewPresenter
import de.mineto.presentation.favlists.FavListsView
import javax.inject.Inject

class FavListsOverviewFragment : BaseFragment(), FavListsView {

    @Inject
    lateinit var currentAuthProvider: CurrentAuthProvider

    @Inject
    lateinit var presenter: FavListsOverviewPresenter

    @Inject
    lateinit var basketItemCounterDelegateFactory: BasketItemCounterDelegateFactory

    @Inject
    internal lateinit var snackUtils: SnackUtils

    /**
     * Built at construction, so it outlives view recreation. Row clicks and popup-menu clicks both
     * come back into this fragment through the method references.
     */
    private val adapter: FavListsAdapter = FavListsAdapter(::onListItemClicked, ::onItemPopupMenuClicked)
    private lateinit var progressViewHelper: ProgressViewHelper
    private lateinit var basketItemCounterDelegate: BasketItemCounterDelegate
    /**
     * True only between launching login in onAttach and the next onPause. It keeps onResume from
     * finishing the activity before the login screen has even been shown.
     */
    private var loginPending = false

    override fun showLists(favLists: List<ProductsFavListModel>) {
        adapter.setItems(favLists)
    }

    override fun showGeneralErrorSnack() = snackUtils.showErrorSnack(requireView().findViewById(R.id.contentView), R.string.error_snack_other)

    override fun showListCreateErrorSnack() = snackUtils.showErrorSnack(
            requireView().findViewById(R.id.contentView), R.string.favorites_new_list_error_message
    )

    /**
     * The retry callback only hides the error view and asks the presenter to fetch again.
     * contentView stays gone as far as this method is concerned.
     */
    override fun showFetchListsError() {
        ErrorStates.setUpErrorStateViewFromNetworkState(requireContext(),
                requireView().findViewById(R.id.errorStateView)) {
            view?.findViewById<View>(R.id.errorStateView).setGone()
            presenter.fetchLists()
        }
        view?.findViewById<View>(R.id.contentView).setGone()
        view?.findViewById<View>(R.id.errorStateView).setVisible()
    }

    override fun showLoading() {
        progressViewHelper.showProgressView(true)
    }

    override fun hideLoading() {
        progressViewHelper.showProgressView(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every injected field is read later in this method and in later callbacks, so injection
        // must come first. requireActivity is valid here because super.onAttach has already run.
        DaggerFavListsComponent
                .builder()
                .applicationComponent(ReweApp.component(context))
                .favListModule(FavListModule(this, requireActivity()))
                .build()
                .inject(this)
        // Authorization is checked once, at attach time. The flag is set before startActivity so
        // the first onResume sees it.
        if (!currentAuthProvider.isAuthorized() && activity != null) {
            loginPending = true
            startActivity(LoginUtils.createLoginIntent(activity!!))
        }
        // Clicks on the basket counter are forwarded to the presenter instead of being handled by
        // the delegate.
        basketItemCounterDelegate = basketItemCounterDelegateFactory.create(this).apply {
            listenerAction = {
                presenter.onBasketItemCountClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        basketItemCounterDelegate.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The cast assumes the host is a BaseActivity. It throws if the host is any other
        // activity.
        activity?.let {
            basketItemCounterDelegate.onCreateOptionsMenu(
                    (it as BaseActivity).basketChangeObserver,
                    menu,
                    inflater
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created per view, so showLoading or hideLoading called before onViewCreated would hit an
        // uninitialized lateinit.
        progressViewHelper = ProgressViewHelper(
                requireView().findViewById<View>(R.id.progressView),
                requireView().findViewById<View>(R.id.contentView)
        )

        requireView().findViewById<FloatingActionButton>(R.id.newListButton).setOnClickListener {
            // The adapter's current list count is passed before the dialog opens, so the presenter
            // sees the count as it was at the moment of the tap.
            presenter.onNewListCreateClick(adapter.currentProductFavListsCount)
            showNewListCreationDialog()
        }
        requireView().findViewById<RecyclerView>(R.id.favoritesRecyclerView).adapter = adapter
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_fav_lists_overview, container, false)

    override fun onResume() {
        super.onResume()
        // If the user is still not authorized on return, for example after leaving login, the host
        // activity is finished. While login has not been shown yet, the fragment waits for it.
        if (!currentAuthProvider.isAuthorized()) {
            // Trace: attach while unauthorized sets loginPending to true, so the first resume
            // returns without finishing. onPause then clears the flag. If the user comes back from
            // login still unauthorized, the flag is false and the activity finishes.
            if (!loginPending) activity?.finish()
            return
        }
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared on every pause, so it only protects the first resume after attach.
        loginPending = false
        presenter.stop()
    }

    override fun onDestroy() {
        // The delegate is torn down before the fragment's own destroy runs.
        basketItemCounterDelegate.onDestroy()
        super.onDestroy()
    }

    private fun onListItemClicked(item: ProductsFavListModel) {
        presenter.onItemClicked(item)
    }

    private fun onItemPopupMenuClicked(item: ProductsFavListModel, view: View, allowDeleteFavList: Boolean) {
        // A single menu resource serves every row. The delete entry is both hidden and disabled
        // when deletion is not allowed, so it cannot be triggered either way.
        val menu = PopupMenu(requireContext(), view)
                .apply {
                    inflate(R.menu.popup_menu_fav_list)
                    this.menu.findItem(R.id.popup_menu_fav_list_delete)?.apply {
                        isVisible = allowDeleteFavList
                        isEnabled = allowDeleteFavList
                    }
                    setOnMenuItemClickListener {
                        // Returning true marks rename and delete as handled. Any other id returns
                        // false and is left unhandled.
                        when (it.itemId) {
                            R.id.popup_menu_fav_list_rename -> {
                                showRenameDialog(item)
                                true
                            }
                            R.id.popup_menu_fav_list_delete -> {
                                showDeleteDialog(item)
                                true
                            }
                            else -> false
                        }
                    }
                }
        menu.show()
    }

    companion object {
        fun newInstance() = FavListsOverviewFragment()
    }
}
