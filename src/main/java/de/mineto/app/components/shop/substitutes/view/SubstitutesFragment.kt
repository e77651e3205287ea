/*
 * Shows a grid of substitute products passed in through the fragment arguments and forwards each
 * user action to the injected presenter, which drives the screen back through the View interface.
 * onAttach builds the injection module from the argument list, so the arguments set by newInstance
 * must exist before attach. onViewCreated wires up the list and then calls presenter.onViewReady.
 * Choosing a product opens a selection dialog whose result returns through
 * onAlternativeProductSelected, and removals rebuild the adapter list and reset scrolling.
 */
package de.mineto.app.components.shop.substitutes.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.shop.substitutes.ModelState
import de.mineto.app.components.shop.substitutes.SubstitutesActivity
import de.mineto.app.components.shop.substitutes.SubstitutesModule
import de.mineto.app.components.shop.substitutes.model.AlternativeProductViewModel
import de.mineto.app.components.shop.substitutes.presenter.Presenter
import de.mineto.app.components.shop.substitutes.view.adapter.SubstituteAdapter
import de.mineto.app.components.shop.substitutes.view.adapter.SubstituteProductViewHolder
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.gone
import de.mineto.app.extensions.isVisible
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.models.ParcelableSubstituteData
import de.mineto.app.ui.widgets.SpaceItemDecoration
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.mvp.AbstractInjectableDisposablePresenterFragment

import javax.inject.Inject

import kotlin.math.min

import kotlinx.android.synthetic.main.fragment_newsubstitutes.*

class SubstitutesFragment : AbstractInjectableDisposablePresenterFragment(), SupportFragmentNullabilityHelperComposite, SubstituteProductViewHolder.Binder.SubstituteProductViewClickListener, SubstituteSelectionDialogFragment.OnAlternativeProductSelectedListener, View {

    // Injected during onAttach, so it is available from onViewCreated onward but not before
    // attach.
    @Inject
    override lateinit var presenter: Presenter

    private val substituteAdapter by lazy { SubstituteAdapter(this) }

    // One grid column per MIN_ITEM_WIDTH_DP, with the usable width capped at MAX_CONTAINER_WIDTH_DP
    private val gridLayoutManager by lazy { GridLayoutManager(context, min(MAX_CONTAINER_WIDTH_DP, resources.configuration.screenWidthDp) / MIN_ITEM_WIDTH_DP) }

    // Starts at 2. The value 2 hides the error view, and any other value shows it, set up by
    // ErrorStates with a retry action that calls the presenter.
    override var errorState: Int = 2
        set(errorState) {
            field = errorState
            errorStateView.gone = errorState == 2
            ErrorStates.setUpErrorStateView(errorStateView, errorState) { presenter.onErrorRetryButtonClick() }
        }

    override var loadingIndicatorVisible: Boolean
        get() = reweProgressView.isVisible
        set(visible) {
            reweProgressView.gone = !visible
        }

    // Derived from the adapter's list, and it can only be cleared: assigning true throws
    // IllegalStateException, while false empties the adapter.
    override var hasSubstitutes: Boolean
        get() = substituteAdapter.substitutes.isNotEmpty()
        set(hasSubstitutes) {
            if (hasSubstitutes) throw IllegalStateException()
            substituteAdapter.substitutes = emptyList()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as SubstitutesActivity).substitutesComponent
                .substitutesFragmentComponent(SubstitutesModule(this, substituteData))
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        return inflater.inflate(R.layout.fragment_newsubstitutes, container, false)
    }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHandleChildFragmentManagerBackPress(true)
        with(recyclerView) {
            adapter = substituteAdapter
            // On a 360dp-wide screen the lazy manager gets min(480, 360) / 180 = 2 columns, and a
            // 600dp screen is capped to 480 / 180 = 2 as well.
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(context.dpInPx(5)))
            // Shifts the top container by the same vertical delta as the list, so the header
            // scrolls together with the grid.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    with(topContainer) {
                        scrollY += dy
                    }
                }
            })
        }
        continueWithAlternativesButton.setOnClickListener { presenter.onContinueButtonClick(substituteAdapter.substitutes) }
        presenter.onViewReady()
    }

    // Acts only while the fragment is added, then sets result code 60 on the hosting activity and
    // closes it.
    override fun finish() {
        runIfAdded {
            with(nonNullActivity) {
                setResult(60)
                finish()
            }
        }
    }

    override fun renderSubstitutes(substituteData: List<ParcelableSubstituteData>) {
        substituteAdapter.substitutes = substituteData
    }

    override fun onChooseSubstituteClick(alternativeProduct: ParcelableSubstituteData) {
        presenter.onChooseSubstituteClick(alternativeProduct)
    }

    // The dialog reports back to this fragment through the listener that is set before the
    // transaction. commitAllowingStateLoss lets the add go through even after state has been
    // saved.
    override fun showSubstituteSelection(
            alternativeProduct: ParcelableSubstituteData
    ) {
        with(SubstituteSelectionDialogFragment.newInstance(alternativeProduct)) {
            listener = this@SubstitutesFragment
            this@SubstitutesFragment.childFragmentManager
                    .beginTransaction()
                    .add(this, null)
                    .commitAllowingStateLoss()
        }
    }

    override fun onAlternativeProductSelected(
            alternative: AlternativeProductViewModel,
            substitute: ParcelableSubstituteData) {
        presenter.onAlternativeProductSelected(alternative, substitute)
    }

    // Puts both the header offset and the grid position back at the top, undoing the offset the
    // scroll listener has built up.
    private fun resetScrollPosition() {
        topContainer.scrollY = 0
        gridLayoutManager.scrollToPosition(0)
    }

    // Assigns a new filtered list, so every item equal to the substitute is dropped and the
    // adapter's data is replaced.
    override fun removeSubstituteFromAdapterDataSource(substitute: ParcelableSubstituteData) {
        substituteAdapter.substitutes = substituteAdapter.substitutes.filter {
            it != substitute
        }
        resetScrollPosition()
    }

    // Takes the same path as the continue button, passing the current list to the presenter, and
    // returns true.
    override fun onBackPressed(): Boolean {
        presenter.onContinueButtonClick(substituteAdapter.substitutes)
        return true
    }

    override fun showLogin() {
        LoginUtils.showLoginDialog(nonNullContext, R.string.login_add_product_to_cart)
    }

    // Read again on each access. If the list is missing, control goes to
    // BundleUtils.missingBundleData and no ModelState is built.
    private val substituteData: ModelState
        get() = arguments?.getParcelableArrayList<ParcelableSubstituteData>("BUNDLE_KEY_SUBSTITUTION_DATA")?.let { ModelState(it) }
                ?: BundleUtils.missingBundleData("BUNDLE_KEY_SUBSTITUTION_DATA")

    companion object {
        private const val MIN_ITEM_WIDTH_DP = 180
        private const val MAX_CONTAINER_WIDTH_DP = 480

        fun newInstance(substituteData: ArrayList<ParcelableSubstituteData?>): SubstitutesFragment {
            return SubstitutesFragment().apply {
                val args = Bundle(1)
                args.putParcelableArrayList("BUNDLE_KEY_SUBSTITUTION_DATA", substituteData)
                arguments = args
            }
        }
    }
}
