/*
 * Direct debit request payload; birthdayDate is sent under JSON key birthday.
 */
package de.mineto.api.payment.model

import com.squareup.moshi.Json

data class ApiDirectDebitRequestData(
  @Json(name = "birthday")
  val birthdayDate: String?,
  val reusePaymentDataOption: ApiReusePaymentDataOption
)
