/*
 * Converts an order confirmation between its API model and its parcelable counterpart, in both
 * directions and field by field. Each nested part is rebuilt inside a run block, so its properties
 * can be read without qualification. Nullable parts (the raw delivery time slot, the time slot
 * card and the notification) stay null when absent. Address, time slot and merchant detail cards
 * all go through the same three-field card constructor. Both functions list the same fields in the
 * same order, so a field added to one model must be handled in both.
 */
package de.mineto.app.components.shop.checkout.confirmation.model

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.api.push.model.ApiNotification
import de.mineto.app.api.models.InfoCard
import de.mineto.app.extensions.ParcelableInfoCard
import de.mineto.common.BidirectionalMapper
import javax.inject.Inject

class ParcelableOrderConfirmationMapper @Inject constructor() :
    BidirectionalMapper<ApiOrderConfirmation, ParcelableOrderConfirmation> {

    override fun from(from: ApiOrderConfirmation): ParcelableOrderConfirmation {
        return ParcelableOrderConfirmation(
            id = from.id,
            emailInfo = from.email,
            rawValues = from.rawValues.run {
                ParcelableOrderConfirmation.OrderConfirmationRawValues(
                    isOrderModify = isOrderModify,
                    serviceType = serviceType,
                    deliveryTimeSlot = deliveryTimeSlot?.run {
                        // Arguments are passed by position, so they rely on the constructor's
                        // parameter order; swapping two parameters of the same type would still
                        // compile and silently exchange their values.
                        ParcelableOrderConfirmation.OrderConfirmationRawValues.ApiOrderTimeSlot(
                            price,
                            nan,
                            firstSlotDate,
                            lastSlotDate,
                            wwIdent,
                            queryZipCode
                        )
                    }
                )
            },
            tr = from.tr.run {
                // Also positional: the second argument takes deposit here, and the reverse mapping
                // reads pfand for the same slot, so those two property names must stay paired.
                ParcelableOrderConfirmation.TrackingOrderConfirmation(
                    id,
                    deposit,
                    deliveryDate,
                    deliveryTime,
                    modification,
                    selectedService,
                    composition
                )
            },
            address = from.address.run {
                ParcelableInfoCard(title, firstSubtitle, secondSubtitle)
            },
            timeSlot = from.timeSlot?.run { ParcelableInfoCard(title, firstSubtitle, secondSubtitle) },
            merchantDetails = from.merchantDetails.map {
                ParcelableOrderConfirmation.OrderConfirmationMerchantDetail(
                    name = it.name,
                    type = it.type,
                    details = it.details.run {
                        ParcelableInfoCard(title, firstSubtitle, secondSubtitle)
                    }
                )
            },
            orderNotification = from.orderNotification?.let {
                it.run {
                    ParcelableOrderConfirmation.ParcelableOrderNotification(switchTitle, explanation, topic, subscribed, active)
                }
            }
        )
    }

    /**
     * Reverses from and produces the API model that the presenter state holds; nulls and list
     * order carry over in the same way.
     */
    override fun to(from: ParcelableOrderConfirmation): ApiOrderConfirmation {
        return ApiOrderConfirmation(
            id = from.id,
            email = from.emailInfo,
            rawValues = from.rawValues.run {
                ApiOrderConfirmation.ApiOrderConfirmationRawValues(
                    isOrderModify = isOrderModify,
                    serviceType = serviceType,
                    deliveryTimeSlot = deliveryTimeSlot?.run {
                        ApiOrderConfirmation.ApiOrderTimeSlot(
                            price,
                            nan,
                            firstSlotDate,
                            lastSlotDate,
                            wwIdent,
                            queryZipCode
                        )
                    }
                )
            },
            tr = from.tr.run {
                // Reads pfand for the slot that from fills with deposit.
                ApiOrderConfirmation.ApiTrackingOrderConfirmation(
                    id,
                    pfand,
                    deliveryDate,
                    deliveryTime,
                    modification,
                    selectedService,
                    composition
                )
            },
            address = from.address.run {
                InfoCard(title, firstSubtitle, secondSubtitle)
            },
            timeSlot = from.timeSlot?.run {
                InfoCard(title, firstSubtitle, secondSubtitle)
            },
            merchantDetails = from.merchantDetails.map { merchantDetail ->
                ApiOrderConfirmation.ApiOrderConfirmationMerchantDetail(
                    name = merchantDetail.name,
                    type = merchantDetail.type,
                    details = merchantDetail.details.run {
                        InfoCard(title, firstSubtitle, secondSubtitle)
                    }
                )
            },
            orderNotification = from.orderNotification?.let {
                it.run {
                    // Rebuilds the API notification positionally from the same five fields.
                    ApiNotification(switchTitle, explanation, topic, subscribed, active)
                }
            }
        )
    }
}
