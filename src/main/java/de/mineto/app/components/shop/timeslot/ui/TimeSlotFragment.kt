/*
 * Lets the user pick a pickup or delivery time slot from days shown as an expandable list.
 * combineTimeSlotsInDays turns the fetched groups into DeliveryDay items, one per group, each with
 * a cycling colour. The fragment builds the expandable RecyclerView in onViewCreated, starts
 * loadTimeSlots after a short delay and hands the days to TimeSlotAdapter. Tapping a slot calls
 * onTimeSlotClick, which asks TimeSlotController to select it and then informs the hosting
 * Listener. Both the adapter and the toolbar title require orderHolder.shopServiceSelection to be
 * set before the view is created.
 */
package de.mineto.app.components.shop.timeslot.ui

import android.content.Context

import de.mineto.app.R
import de.mineto.app.components.shop.models.TimeSlotDecorator
import de.mineto.app.components.shop.timeslot.models.TimeSlotsGroup
import de.mineto.app.components.shop.timeslot.ui.models.DeliveryDay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import de.mineto.app.FragmentHolderActivity
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.models.TimeSlot
import de.mineto.app.components.shop.timeslot.TimeSlotController
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProvider
import de.mineto.app.components.shop.timeslot.adapters.TimeSlotAdapter
import de.mineto.app.components.shop.timeslot.ui.decorations.TimeSlotVerticalSpacingItemDecoration
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingTimeSlot
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.widgets.ReweProgressView
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Maps each group to one DeliveryDay in input order and turns its slots into entries. Colours
 * repeat from the time_slot_day_colors array, so with 3 colours, group index 4 gets colour 4 % 3 =
 * 1.
 */
fun combineTimeSlotsInDays(context: Context, groups: List<TimeSlotsGroup>): List<DeliveryDay> {
    val deliveryDays = mutableListOf<DeliveryDay>()
    val timeSlotDayColors = context.resources.getIntArray(R.array.time_slot_day_colors)

    groups.forEachIndexed { index, timeSlotsGroup ->
        val timeSlotDayColor = timeSlotDayColors[index % timeSlotDayColors.size]
        val deliveryDay = DeliveryDay(timeSlotsGroup.title, timeSlotDayColor, false)
        deliveryDays += deliveryDay

        // Each slot gets its group index, and as child position the day's timeSlotCount read
        // before it is added. A null price becomes an empty string with the free flag set.
        timeSlotsGroup.slots.forEach { timeSlot ->
            deliveryDay.addTimeSlot(TimeSlotDecorator(timeSlot, timeSlot.booked),
                    timeSlot.title,
                    index,
                    deliveryDay.timeSlotCount,
                    timeSlot.price ?: "",
                    timeSlot.price == null)
        }
    }

    return deliveryDays
}


class TimeSlotFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite,
    TimeSlotAdapter.Listener {

    @Inject
    lateinit var logoutTransformer: LogoutTransformer

    @Inject
    lateinit var mTimeSlotNoticePreference: TimeSlotNoticePreferenceProvider

    @Inject
    lateinit var orderHolder: OrderHolder

    @Inject
    lateinit var timeSlotController: TimeSlotController

    @Inject
    lateinit var tracker: Tracker

    private val log = Logger(javaClass)

    /**
     * Read once from the arguments set by newInstance; false when none were given.
     */
    private val showPrices: Boolean by lazy {
        arguments?.getBoolean(BUNDLE_KEY_SHOW_PRICES, false) ?: false
    }

    /**
     * Set in onAttach from the hosting context, which assertImplements checks against Listener.
     */
    private lateinit var listener: Listener
    private lateinit var progressViewHelper: ProgressViewHelper
    private lateinit var recyclerViewExpandableItemManager: RecyclerViewExpandableItemManager
    private lateinit var timeSlotAdapter: TimeSlotAdapter
    private lateinit var trackingDelegate: TrackingDelegate
    private lateinit var wrappedTimeSlotAdapter: RecyclerView.Adapter<*>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = FragmentUtils.assertImplements(context, Listener::class.java)
    }

    public override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
        // The tracking page name matches the one used for click tracking in onTimeSlotClick.
        trackingDelegate = component.trackingDelegateFactory().create("shop:choose_timeslot")
    }

    public override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_time_slot, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty-state retry button reloads from scratch through loadTimeSlots.
        requireView().findViewById<Button>(R.id.timeSlotEmptyRetryButton)
            .setOnClickListener { loadTimeSlots() }

        // ProgressViewHelper switches between the progress view and the list.
        progressViewHelper = ProgressViewHelper(
            requireView().findViewById(R.id.progressView),
            requireView().findViewById(R.id.recyclerView)
        )

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        // Created with null, so no saved expansion state is restored.
        recyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(null)

        // The double-bang throws if no shop service selection was made before this screen opened.
        timeSlotAdapter =
            TimeSlotAdapter(this, orderHolder.shopServiceSelection!!, mTimeSlotNoticePreference)
        timeSlotAdapter.setShowPrices(showPrices)
        // The list must use the wrapped adapter; the manager maps its flat positions onto the
        // groups and children of timeSlotAdapter.
        wrappedTimeSlotAdapter =
            recyclerViewExpandableItemManager.createWrappedAdapter(timeSlotAdapter)
        val animator = RefactoredDefaultItemAnimator()
        // Change animations are off, so item change events are not animated.
        animator.supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            setLayoutManager(layoutManager)
            adapter = wrappedTimeSlotAdapter
            itemAnimator = animator
            setHasFixedSize(false)
            addItemDecoration(TimeSlotVerticalSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.time_slot_item_gap)))
            recyclerViewExpandableItemManager.attachRecyclerView(this)
        }

        // Expand and collapse events, whether from the user or from code, are forwarded to the
        // adapter with the new state.
        recyclerViewExpandableItemManager.setOnGroupExpandListener { groupPosition, fromUser, payload ->
            timeSlotAdapter.isExpanded(true, groupPosition, fromUser)
        }

        recyclerViewExpandableItemManager.setOnGroupCollapseListener { groupPosition, fromUser, payload ->
            timeSlotAdapter.isExpanded(false, groupPosition, fromUser)
        }

        // Loading starts 130 ms after the view is built. The isNotAdded check skips it if the
        // fragment was removed in that window, since loadTimeSlots needs the view.
        val startLoadingDelay = 130L
        requireView().findViewById<ReweProgressView>(R.id.progressView).postDelayed(
            {
                if (isNotAdded) return@postDelayed
                loadTimeSlots()
            },
            startLoadingDelay
        )
    }

    public override fun onDestroyView() {
        // The manager and the wrapper adapters are released while the view still exists, undoing
        // attachRecyclerView and createWrappedAdapter.
        recyclerViewExpandableItemManager.release()
        WrapperAdapterUtils.releaseAll(wrappedTimeSlotAdapter)
        super.onDestroyView()
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The title follows the selection type; Parcel throws IllegalStateException, so this
        // screen supports only Pickup and Delivery.
        val shopServiceSelection = orderHolder.shopServiceSelection!!
        ActionBarUtils.setTitle(
            activity,
            when (shopServiceSelection) {
                is ShopServiceSelection.Pickup -> R.string.toolbar_title_time_slot_pickup
                is ShopServiceSelection.Delivery -> R.string.toolbar_title_time_slot_delivery
                is ShopServiceSelection.Parcel ->
                    throw IllegalStateException("No timeslots for Parcel type - shouldn't even be here")
            }
        )
    }

    public override fun onResume() {
        super.onResume()

        // Each resume reports the page through the delegate created in onComponentCreated.
        trackingDelegate.onResume()
    }

    // region: TimeSlotAdapdter.Listener
    override fun onAdditionalInformationClick() {
        // Opens the fees screen inside a FragmentHolderActivity titled with time_slot_fees_title.
        startActivity(
            FragmentHolderActivity.createStartIntent(
                nonNullContext,
                R.string.time_slot_fees_title,
                TimeSlotFeesFragment::class.java
            )
        )
    }

    override fun onNoticeClick() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/auf-uns-ist-verlass/?app=true")))
    }

    override fun onTimeSlotClick(timeSlot: TimeSlot) {
        // The click is tracked before selecting, so a retry from the error view tracks it again.
        tracker.trackClick(TrackingPage.create("shop:choose_timeslot"))
            .add(TrackingEvent("choose_timeslot"))
            .add(TrackingTimeSlot.of(timeSlot))
            .publish()

        // The progress view is shown on subscribe and hidden on either completion or error.
        timeSlotController.selectTimeSlot(timeSlot).subscribeOnIO().observeOnMainThread()
            .doOnSubscribe { progressViewHelper.showProgressView(true) }
            .doOnEvent { _ -> progressViewHelper.showProgressView(false) }
            .subscribeBy(
                onError = { cause ->
                    log.error("Can't select timeslot", cause)

                    runIfAdded {
                        // On failure the error view offers a retry that hides the view and repeats
                        // the whole click for the same slot.
                        requireView().findViewById<ErrorStateView>(R.id.errorStateView).setVisible()
                        ErrorStates.setUpErrorStateViewFromNetworkState(
                            nonNullContext,
                            requireView().findViewById(R.id.errorStateView)
                        ) { _ ->
                            requireView().findViewById<ErrorStateView>(R.id.errorStateView)
                                .setGone()
                            onTimeSlotClick(timeSlot)
                        }
                    }
                },
                onComplete = {
                    listener.onTimeSlotSelected(timeSlot)
                }
            )
    }
    // endregion

    // region: Data
    private fun loadTimeSlots() {
        // Resets the screen to its loading state: progress on, empty and error states hidden.
        progressViewHelper.showProgressView(true)
        requireView().findViewById<View>(R.id.timeSlotEmptyLayout).setGone()
        requireView().findViewById<View>(R.id.errorStateView).setGone()

        // showPrices picks the checkout fetch; otherwise the overview fetch is used.
        val timeSlotsSingle =
            if (showPrices) timeSlotController.fetchCheckoutTimeslots() else timeSlotController.fetchOverviewTimeslots()

        (
            timeSlotsSingle
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
        ).observeOnMainThread()
            .subscribeBy(
                onError = { cause ->
                    log.error("Error while fetching time slots", cause)
                    runIfAdded {
                        // The error view's retry reruns loadTimeSlots, which hides the error view
                        // again.
                        ErrorStates.setUpErrorStateViewFromNetworkState(
                            nonNullContext,
                            requireView().findViewById(R.id.errorStateView)
                        ) { _ -> loadTimeSlots() }
                        progressViewHelper.hideWithRevealIfPossible()
                        requireView().findViewById<View>(R.id.errorStateView).setVisible()
                    }
                },
                onSuccess = { timeSlots ->
                    runIfAdded {
                        // Results are applied only while the fragment is still added, guarded by
                        // runIfAdded.
                        val deliveryDays =
                            combineTimeSlotsInDays(nonNullContext, timeSlots.groups)

                        // No groups means no days, so the empty layout with its retry button is
                        // shown and the adapter keeps its previous data.
                        if (deliveryDays.isEmpty()) {
                            requireView().findViewById<View>(R.id.timeSlotEmptyLayout).setVisible()
                        } else {
                            timeSlotAdapter.deliveryDays = deliveryDays
                            timeSlotAdapter.pickUpMarket = timeSlots.pickupMarket

                            // expand up to two groups, starting at group position 1
                            for (i in 1..minOf(2, timeSlotAdapter.groupCount - 1)) {
                                // The range is 1..min(2, groupCount - 1). With 4 groups it expands
                                // 1 and 2, with 2 groups only 1, and 1 group gives the empty range
                                // 1..0; group 0 is never expanded here.
                                recyclerViewExpandableItemManager.expandGroup(i)
                            }
                        }

                        // The progress view is hidden on both the empty and the filled path.
                        progressViewHelper.hideWithRevealIfPossible()
                    }
                }
            )
    }
    // endregion

    interface Listener {
        /**
         * Called after TimeSlotController completes the selection; TimeSlotActivity finishes in
         * response.
         */
        fun onTimeSlotSelected(timeSlot: TimeSlot)
    }

    companion object {

        private const val BUNDLE_KEY_SHOW_PRICES = "BUNDLE_KEY_SHOW_PRICES"

        /**
         * Stores showPrices in the arguments, where the lazy showPrices property reads it back.
         */
        fun newInstance(showPrices: Boolean = false) =
            TimeSlotFragment().also {
                val args = Bundle(1)
                args.putBoolean(BUNDLE_KEY_SHOW_PRICES, showPrices)
                it.arguments = args
            }
    }

}
