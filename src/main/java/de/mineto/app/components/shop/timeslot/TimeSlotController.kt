/*
 * Fetches time slot lists and fees from TimeSlotApi and selects a slot, returning RxJava Single or
 * Completable results. Except for the overview, each method first reads the current basket once
 * and passes its id or total price, with the order id from OrderHolder, to the API. Responses pass
 * through the injected group and fee mappers, and both slot lists become TimeSlots carrying the
 * pickup market from the response's raw values.
 */
package de.mineto.app.components.shop.timeslot

import de.mineto.app.api.endpoint.TimeSlotApi
import de.mineto.app.api.requests.shop.timeslot.ApiTimeSlotSelectRequestBody
import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.models.TimeSlot
import de.mineto.app.components.shop.models.TimeSlotFee
import de.mineto.app.components.shop.timeslot.models.TimeSlots
import de.mineto.app.rx.mapSuccessBody
import de.mineto.common.mapmany

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Delivers all retrieve information regarding timeslots
 */
class TimeSlotController @Inject constructor(
        private val basketControllerProvider: BasketControllerProvider,
        private val timeslotApi: TimeSlotApi,
        private val orderHolder: OrderHolder,
        private val timeslotGroupMapper: TimeSlotGroupApiToUiMapper,
        private val timeslotFeeMapper: TimeSlotFeeApiToUiMapper
) {

    /*
     * Timeslots
     */

    fun fetchOverviewTimeslots(): Single<TimeSlots> {
        // Needs neither a basket nor an order id, so it does not depend on a loaded basket.
        return timeslotApi.timeSlotsForOverview()
                .mapSuccessBody()
                .map { response ->
                    TimeSlots(
                            groups = timeslotGroupMapper.mapmany(response.timeSlots),
                            pickupMarket = response.rawValues.market
                    )
                }
    }

    fun fetchCheckoutTimeslots(): Single<TimeSlots> {
        // firstOrError takes only the first basket emission, so later basket updates do not
        // trigger a refetch; a basket stream that completes empty fails the Single.
        return basketControllerProvider.basketController.getBasket().firstOrError()
                .map { it.basket.basket }
                .flatMap {
                    // If the id is null, this throws inside flatMap, and RxJava delivers it as an
                    // error of the returned Single.
                    val basketId = it.id!! // Should always exist if the basket was loaded
                    // orderHolder.orderId is read when the basket arrives, not when this method is
                    // called.
                    timeslotApi.timeSlotsForCheckout(
                            orderId = orderHolder.orderId,
                            basketId = basketId
                    ).mapSuccessBody()
                }
                .map { response ->
                    TimeSlots(
                            groups = timeslotGroupMapper.mapmany(response.timeSlots),
                            pickupMarket = response.rawValues.market
                    )
                }
    }

    /*
     * Timeslot fees
     */

    fun fetchTimeSlotFees(): Single<List<TimeSlotFee>> {
        return basketControllerProvider.basketController.getBasket().firstOrError()
                .map { it.basket.basket }
                .flatMap {
                    // Fees are requested for the basket total at the time of the call, so a later
                    // basket change needs a new call.
                    val basketTotalPrice = it.rawValues.totalPrice!! // Should always exist if the basket was loaded
                    timeslotApi.timeSlotsFees(basketTotalPrice).mapSuccessBody()
                }
                .map { timeslotFeeMapper.mapmany(it) }
    }

    /*
     * Select
     */

    fun selectTimeSlot(timeSlot: TimeSlot): Completable {
        return basketControllerProvider.basketController.getBasket().firstOrError()
                .map { it.basket.basket }
                .flatMapCompletable {
                    // The Completable succeeds or fails with this API call; no basket or slot
                    // state is changed here.
                    timeslotApi.selectTimeSlot(
                            ApiTimeSlotSelectRequestBody(
                                    orderId = orderHolder.orderId,
                                    basketId = it.id!!, // Should always exist if the basket was loaded
                                    slotId = timeSlot.id!! // Should always exist when called
                            )
                    )
                }
    }

}
