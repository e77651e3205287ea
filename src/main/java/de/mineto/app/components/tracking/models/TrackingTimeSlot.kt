/*
 * Wraps a delivery date and time as a TrackingObject whose map uses the "timeslot." keys. The two
 * factory overloads copy the same two fields from a shop TimeSlot or from an order-confirmation
 * tracking payload, so both sources give identically keyed maps.
 */
package de.mineto.app.components.tracking.models

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.components.shop.models.TimeSlot
import de.mineto.domain.tracking.TrackingObject

data class TrackingTimeSlot(val deliveryDate: String, val deliveryTime: String) :
	TrackingObject {

	override fun toMap(): Map<String, String> {
		return mapOf(
			KEY_DELIVERY_DATE to deliveryDate,
			KEY_DELIVERY_TIME to deliveryTime
		)
	}

	companion object {
		private const val KEY_DELIVERY_DATE = "timeslot.deliveryDate"
		private const val KEY_DELIVERY_TIME = "timeslot.deliveryTime"

		/**
		 * Values are copied as given, without reformatting.
		 */
		fun of(timeSlot: TimeSlot): TrackingTimeSlot {
			return TrackingTimeSlot(timeSlot.deliveryDate, timeSlot.deliveryTime)
		}

		fun of(trackingData: ApiOrderConfirmation.ApiTrackingOrderConfirmation): TrackingTimeSlot {
			return TrackingTimeSlot(
				trackingData.deliveryDate,
				trackingData.deliveryTime
			)
		}
	}
}
