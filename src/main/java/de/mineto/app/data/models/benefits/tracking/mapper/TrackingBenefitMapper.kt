/*
 * Builds a TrackingBenefit from a Benefit and a separately supplied active-benefit count, turning
 * each value into the string the tracking map expects.
 */
package de.mineto.app.data.models.benefits.tracking.mapper

import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.app.data.models.benefits.tracking.TrackingBenefit
import de.mineto.common.date.DateUtils
import de.mineto.common.extensions.toDayMonthYearString

import javax.inject.Inject

class TrackingBenefitMapper @Inject constructor() {

    /**
     * A count of 3 becomes "3", and when the formatted expiry date comes back null it is stored as
     * an empty string.
     */
    operator fun invoke(from: Benefit, activeBenefits: Int): TrackingBenefit {
        return TrackingBenefit(
            id = from.id,
            title = from.title,
            activeBenefits = activeBenefits.toString(),
            expiryDate = from.expiryDate
                .let(DateUtils::parseDate)
                .toDayMonthYearString().orEmpty()
        )
    }
}
