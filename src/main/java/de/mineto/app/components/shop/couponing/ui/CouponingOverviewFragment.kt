package de.mineto.app.components.shop.couponing.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import de.mineto.app.R
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.couponing.CouponingController
import de.mineto.app.components.shop.couponing.adapters.CouponAdapter
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.models.Coupon
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import kotlinx.android.synthetic.main.fragment_couponing_overview.*
import javax.inject.Inject

class CouponingOverviewFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    @Inject
    lateinit var couponingController: CouponingController
    @Inject
    lateinit var snackUtils: SnackUtils
    @Inject
    lateinit var orderHolder: OrderHolder
    @Inject
    lateinit var tracker: Tracker
    private lateinit var adapter: CouponAdapter

    /**
     * Evaluated on every access, so it follows the current order-modification state.
     */
    private val trackingPage get() = if (orderHolder.isOrderModification()) "shop:ordermodification:checkout" else "shop:coupons"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_couponing_overview, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than onViewCreated so the adapter and its data outlive view
        // recreation. Coupon changes reach the host activity only if it implements
        // CouponsChangedListener; otherwise they are dropped.
        adapter = CouponAdapter({ coupons ->
            (context as? CouponsChangedListener)?.onCouponsChanged(coupons)
        }, { (code, displayName) ->
            DialogUtils.dialogBuilder(nonNullContext)
                .title(R.string.couponing_delete_dialog_title)
                .positiveText(R.string.delete)
                .negativeText(R.string.cancel)
                .content(R.string.couponing_delete_dialog_content)
                .onPositive { _, _ ->
                    if (code == null) return@onPositive
                    // A coupon without a code closes the dialog without deleting anything. A
                    // missing display name shows as empty text in the success snackbar.
                    deleteCoupon(code, displayName ?: "")
                }
                .show()
        })
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        trackCouponOverview()
    }

    private fun trackCouponOverview() {
        tracker.trackView(TrackingPage.create("shop:coupons")).publish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CouponingOverviewFragment.adapter
        }
        recyclerView.setEmptyView(emptyView)

        addCouponContainer.setOnClickListener {
            trackCouponAdd()

            // Shown through childFragmentManager, so the dialog is tied to this fragment's
            // lifecycle.
            CouponingAddDialogFragment.newInstance("add.coupon", trackingPage)
                .show(childFragmentManager, CouponingAddDialogFragment::class.java.name)
        }
        updateCoupons()
    }

    private fun trackCouponAdd() {
        tracker.trackCouponAdd(TrackingPage.create(trackingPage)).publish()
    }

    @SuppressLint("CheckResult")
    fun updateCoupons() {
        progressView.setVisible()
        errorStateView.setGone()
        // Both callbacks return early once the fragment is detached, because the response can
        // arrive after its views and context are gone.
        couponingController.fetchCoupons()
            .observeOnMainThread()
            .subscribe({ payload ->
                if (isNotAdded) return@subscribe
                progressView.setGone()
                adapter.data = payload
            }, { error ->
                if (isNotAdded) return@subscribe
                ErrorStates.setUpErrorStateViewFromNetworkState(
                    this.nonNullContext,
                    errorStateView
                ) {
                    // Retry reruns the whole fetch, which shows progress and hides this error view
                    // again.
                    updateCoupons()
                }
                progressView.setGone()
                errorStateView.setVisible()
            })
    }

    @SuppressLint("CheckResult")
    private fun deleteCoupon(couponCode: String, couponDescription: String) {
        progressView.setVisible()
        errorStateView.setGone()
        couponingController.deleteCoupon(couponCode).observeOnMainThread().subscribe({ payload ->
            if (isNotAdded) return@subscribe
            progressView.setGone()
            snackUtils.showSuccessSnack(
                contentContainer,
                getString(R.string.couponing_deleted_toast_content, couponDescription)
            )
            adapter.data = payload
            // Deleting the last coupon closes the hosting activity, so the overview is never left
            // empty after a delete.
            if (payload.isEmpty()) {
                nonNullActivity.finish()
            }
        }, {
            if (isNotAdded) return@subscribe
            snackUtils.showErrorSnack(
                contentContainer,
                R.string.couponing_deleted_error_toast_content
            )
            // On failure the list keeps its previous contents, and only the progress view is
            // reset.
            progressView.setGone()
        })
    }

    @Suppress("NestedBlockDepth", "ReturnCount")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 3) {
            data?.let {
                // Results for request code 3 replace the list with the "COUPONS" extra. Results
                // without that key leave the list unchanged.
                if (it.extras!!.containsKey("COUPONS")) {
                    val coupons = it.extras!!.getParcelableArrayList<Coupon>("COUPONS")
                    adapter.data = coupons!!
                }
            }
        }
    }

    companion object {
        fun newInstance(): CouponingOverviewFragment = CouponingOverviewFragment()
    }
}
