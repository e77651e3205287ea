/*
 * Turns a discount's free-text validity into an OfferDuration holding the raw text, a start
 * instant and a parsed end date. When no date can be read, the end date falls back to one month
 * later.
 */
package de.mineto.app.models.mapper

import de.mineto.api.product.model.ApiDiscount
import de.mineto.app.models.OfferDuration
import de.mineto.common.Mapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.text.Regex

/**
 * Mapper for converting [ApiDiscount] to [OfferDuration].
 */
class ApiDiscountToProductOfferMapper @Inject constructor() : Mapper<ApiDiscount, OfferDuration> {

  /**
   * Date object representing this moment.
   */
  val dateNow: Date by lazy {
    Calendar.getInstance()
      .time
  }

  /**
   * Lazily fixed at first access to one calendar month after that moment, then reused by every
   * later map call on this instance.
   */
  val fallbackDateInFuture: Date by lazy {
    Calendar.getInstance().run {
      add(Calendar.MONTH, 1)
      time
    }
  }

  /**
   * Matches the first two-two-four digit group anywhere in the text, so surrounding words are
   * ignored.
   */
  private val discountRegex: Regex by lazy {
    "\\d{2}\\.\\d{2}\\.\\d{4}".toRegex()
  }

  private val discountFormatter: SimpleDateFormat by lazy {
    SimpleDateFormat("dd.MM.yyyy")
  }

  override fun map(from: ApiDiscount): OfferDuration {
    // Reads the lazy value, which is fixed at first access rather than per call.
    val dateNow = dateNow

    // A null validTo, or one without a matching digit group, yields the fallback date.
    val apiEndDateOffer: Date = from.validTo
        ?.let { discountRegex.find(it) }
        ?.value
        ?.let { discountFormatter.parse(it) }
        ?: fallbackDateInFuture
    return OfferDuration(from.validTo, dateNow, apiEndDateOffer)
  }
}
