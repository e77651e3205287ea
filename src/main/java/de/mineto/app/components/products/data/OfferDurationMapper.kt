/*
 * Wraps an end time, which Date reads as epoch milliseconds, in an OfferDuration whose other three
 * fields are null.
 */
package de.mineto.app.components.products.data

import de.mineto.app.models.OfferDuration
import de.mineto.common.Mapper
import java.util.Date
import javax.inject.Inject

class OfferDurationMapper @Inject constructor() : Mapper<Long, OfferDuration> {

    override fun map(until: Long) = OfferDuration(
        null,
        null,
        Date(until),
        null
    )

}
