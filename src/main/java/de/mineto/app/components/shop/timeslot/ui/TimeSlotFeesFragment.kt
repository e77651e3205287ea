/*
 * Screen listing the minimum-order thresholds and the fee that goes with each. After the activity
 * is created it fetches the fees from TimeSlotController on the IO scheduler. It delivers them on
 * the main thread to updateUi, and on failure it only logs a warning. The subscription is held in
 * disposable and disposed in onStop.
 */
package de.mineto.app.components.shop.timeslot.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.components.shop.models.TimeSlotFee
import de.mineto.app.components.shop.timeslot.TimeSlotController
import de.mineto.app.extensions.ViewExtensions
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.toPriceFormat
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.fragment_time_slot_fees.*

import javax.inject.Inject

class TimeSlotFeesFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {
    @Inject
    lateinit var timeSlotController: TimeSlotController

    private var disposable: Disposable? = null

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionBarActivity.useUpAsBack = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_time_slot_fees, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fetch starts from onActivityCreated, so each new activity creation runs a fresh
        // request.
        disposable = timeSlotController
                .fetchTimeSlotFees()
                .subscribeOnIO()
                .observeOnMainThread()
                .subscribeBy(
                        onSuccess = this::updateUi,
                        onError = {
                            logger.warn("can't fetch timeslot fees", it)
                        }
                )
    }

    override fun onStop() {
        super.onStop()
        // Disposing here drops a result that arrives after the screen has stopped, so updateUi
        // does not run then.
        disposable.safeDispose()
    }

    private fun updateUi(timeSlotFees: List<TimeSlotFee>?) {
        // Null or empty input hides the minimum-order box and leaves any existing fee rows as they
        // were.
        if (timeSlotFees.isNullOrEmpty()) {
            orderValueInformationContainer.visibility = View.GONE
            return
        }

        // Get the minimum order amount possible
        val minimumOrderAmountFee = timeSlotFees.minBy {
            it.minimumOrderAmount
        }

        // The list is non-empty here, so minBy finds an entry; dividing by 100 turns, for example,
        // 1500 into 15 for the format string.
        minimumOrderAmountFee?.let {
            orderValueInformationContainer.visibility = View.VISIBLE

            minimumOrderValue.text = nonNullContext.getString(
                    R.string.time_slot_fees_price_format,
                    it.minimumOrderAmount / 100
            )
        }

        // Old rows are cleared so that a repeated updateUi rebuilds the table instead of appending
        // to it.
        feesContainer.removeAllViews()

        // Calculate the fees tables
        val layoutInflater = LayoutInflater.from(context)

        // Each fee becomes one inflated row, in list order: its threshold as price text, and its
        // lowestTablePrice inside the fee format string.
        timeSlotFees.forEach {
            val timeSlotFeeView = layoutInflater.inflate(
                    R.layout.component_time_slot_fees_item,
                    feesContainer,
                    false)

            val orderAmountTextView = ViewExtensions.findById(timeSlotFeeView, R.id.orderAmount) as TextView
            val timeSlotFeeTextView = ViewExtensions.findById(timeSlotFeeView, R.id.timeSlotFee) as TextView

            orderAmountTextView.text = it.minimumOrderAmount.toPriceFormat()
            timeSlotFeeTextView.text = timeSlotFeeView.context.getString(
                    R.string.time_slot_fees_fee_format,
                    it.lowestTablePrice.toPriceFormat()
            )

            feesContainer.addView(timeSlotFeeView)
        }
    }
}
