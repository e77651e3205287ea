/*
 * Turns an API payment result response into the data-layer payment result by carrying over its
 * callback URL.
 */
package de.mineto.api.payment.mapper

import de.mineto.api.payment.model.ApiPaymentResultResponse
import de.mineto.common.Mapper
import de.mineto.data.payment.model.DataPaymentResult

import javax.inject.Inject

class ApiPaymentResultMapper @Inject constructor() :
  Mapper<ApiPaymentResultResponse, DataPaymentResult> {
  override fun map(from: ApiPaymentResultResponse): DataPaymentResult {
    // A null URL passes through as is.
    return DataPaymentResult(from.callbackUrl)
  }
}
