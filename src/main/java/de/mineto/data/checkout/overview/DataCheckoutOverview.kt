/*
 * Data-layer checkout overview where the time slot may be absent but both of its texts are
 * required.
 */
package de.mineto.data.checkout.overview

data class DataCheckoutOverview(
    val orderCount: Int,
    val timeSlot: TimeSlot?
) {

    data class TimeSlot(
        val title: String,
        val description: String
    )

}
