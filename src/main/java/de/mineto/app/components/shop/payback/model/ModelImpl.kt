/*
 * Turns CustomerDataController calls into PaybackState values for the presenter. Each request maps
 * HTTP responses to states, and onErrorReturn turns any error into INTERNAL_ERROR, so the returned
 * Single never signals an error. resetCustomer clears the customer cached by CustomerProvider.
 */
package de.mineto.app.components.shop.payback.model

import de.mineto.app.Constants
import de.mineto.app.api.models.shop.customer.ApiPayback
import de.mineto.app.components.customer.CustomerDataController
import de.mineto.app.components.customer.CustomerProvider
import de.mineto.app.components.shop.payback.PaybackState

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

class ModelImpl @Inject constructor(private val customerController: CustomerDataController,
                                    private val customerProvider: CustomerProvider) : Model {
    override fun updatePaybackNumber(paybackNumber: String): Single<Pair<PaybackState, String?>> =
        customerController.updatePaybackNumber(paybackNumber)
            .map(::mapUpdatePaybackResponse)
            .onErrorReturn(::mapUpdatePaybackError)

    private fun mapUpdatePaybackResponse(response: Response<ApiPayback>) =
        if (response.isSuccessful) {
            // A successful response with no body throws here, and onErrorReturn below turns that
            // into INTERNAL_ERROR with a null number.
            PaybackState.SUCCESS_ADD to (response.body()
                ?: throw IllegalArgumentException("Mandatory response body missing")).paybackNumber
        } else {
            // Bad request maps to ERROR_ADD and conflict to ERROR_ADD_TOO_MANY_ACCOUNTS; any other
            // failing status maps to INTERNAL_ERROR.
            val state = when (response.code()) {
                Constants.HTTP_STATUS_BAD_REQUEST -> PaybackState.ERROR_ADD
                Constants.HTTP_STATUS_CONFLICT -> PaybackState.ERROR_ADD_TOO_MANY_ACCOUNTS
                else -> PaybackState.INTERNAL_ERROR
            }
            state to null
        }

    private fun mapUpdatePaybackError(throwable: Throwable) =
        PaybackState.INTERNAL_ERROR to null

    override fun deletePaybackNumber(): Single<PaybackState> =
        customerController.deletePaybackNumber()
            .map(::mapDeletePaybackResponse)
            .onErrorReturn(::mapDeletePaybackError)

    private fun mapDeletePaybackResponse(response: Response<*>) =
        when {
            response.isSuccessful -> PaybackState.SUCCESS_DELETE
            // For delete, only not-found counts as ERROR_DELETE; all other failing statuses map to
            // INTERNAL_ERROR.
            response.code() == Constants.HTTP_STATUS_NOT_FOUND -> PaybackState.ERROR_DELETE
            else -> PaybackState.INTERNAL_ERROR
        }

    private fun mapDeletePaybackError(throwable: Throwable) =
        PaybackState.INTERNAL_ERROR

    override fun resetCustomer() =
        customerProvider.clearCachedCustomer()
}
