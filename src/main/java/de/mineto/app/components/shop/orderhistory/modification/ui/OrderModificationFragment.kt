/*
 * Drives order modification for the order id in its arguments. Once the view exists it asks
 * OrderModificationController to start the modification while a progress view is shown. On
 * completion it puts a BasketFragment into basketContainer; on error it shows an error state whose
 * retry restarts the flow. Back always asks before discarding, and confirming resets to the
 * default basket and finishes the activity. The running subscription lives in
 * startModificationDisposable until onDestroyView disposes it.
 */
package de.mineto.app.components.shop.orderhistory.modification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.mineto.app.R
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.shop.basket.ui.BasketFragment
import de.mineto.app.components.shop.orderhistory.Bundles
import de.mineto.app.components.shop.orderhistory.modification.controllers.OrderModificationController
import de.mineto.app.components.shop.search.ui.SearchActivity
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.log.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_order_modification.*
import javax.inject.Inject

class OrderModificationFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    /**
     * Filled in by onComponentCreated, so it must not be read before injection has happened.
     */
    @Inject lateinit var orderModificationController: OrderModificationController

    /**
     * Holds the current start subscription so onDestroyView can stop callbacks that would touch
     * views which no longer exist.
     */
    private var startModificationDisposable: Disposable? = null

    private val log = Logger(javaClass)
    /**
     * Lazy, so the arguments set by newInstance are read on first use, which is the subtitle in
     * onCreate.
     */
    private val orderId: String by lazy {
        Bundles.getOrderId(arguments)
    }

    override fun onBackPressed(): Boolean {
        DialogUtils.dialogBuilder(nonNullContext)
                .title(R.string.order_modification_discard_dialog_title)
                .content(R.string.order_modification_discard_dialog_content)
                .positiveText(R.string.discard)
                .negativeText(R.string.cancel)
                .onPositive { _, _ -> finishOrderModification() }
                .show()

        // Always true, so back never closes the activity directly; leaving happens only through
        // the dialog's discard button.
        return true
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.setSubtitle(nonNullActivity, getString(R.string.order_id_format, orderId))
        actionBarActivity.useUpAsBack = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_modification, container, false)
    }

    override fun onDestroyView() {
        startModificationDisposable = startModificationDisposable.safeDispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        search.setOnClickListener { onSearchClick() }
        // Every new view starts the modification again, for example when the view is recreated.
        startOrderModification(orderId)
    }

    private fun onSearchClick() {
        // The search activity is launched from the topmost parent fragment rather than from this
        // fragment.
        FragmentUtils.getTopmostParentFragment(this).startActivity(
                SearchActivity.newProductSearchIntent(
                        nonNullContext, isOrderModification = true))
    }

    private fun finishOrderModification() {
        // The basket reset is requested before finish, so it happens even though the activity
        // closes right after.
        orderModificationController.resetToDefaultBasket()
        nonNullActivity.finish()
    }

    /**
     * Also called by the error state's retry with the same id; each attempt first shows progress
     * and hides any old error.
     */
    internal fun startOrderModification(orderId: String) {
        reweProgressView.setVisible()
        errorState.setGone()

        // observeOnMainThread is needed because both callbacks change views.
        startModificationDisposable = orderModificationController.startOrderModification(orderId)
                .observeOnMainThread()
                .subscribeBy(
                        onError = {
                            reweProgressView.setGone()

                            log.error("Error happened while order modification", it)
                            // retrying restarts the whole modification
                            ErrorStates.setUpErrorStateViewFromNetworkState(
                                    nonNullContext,
                                    errorState) { startOrderModification(orderId) }
                            errorState.setVisible()
                        },
                        onComplete = {
                            reweProgressView.setGone()

                            childFragmentManager
                                    .beginTransaction()
                                    .replace(com.rewedigital.shop.R.id.basketContainer, BasketFragment.newInstance())
                                    .commitAllowingStateLoss()
                        })
    }

    companion object {

        /**
         * Uses the same bundle layout as the activity's intent, so orderId and the activity read
         * it the same way.
         */
        fun newInstance(serviceType: String, orderId: String): OrderModificationFragment {
            val fragment = OrderModificationFragment()
            fragment.arguments = Bundles.newOrderIdBundle(serviceType, orderId)
            return fragment
        }
    }
}
