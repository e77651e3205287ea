/*
 * Ends the hosting activity with a result code: RESULT_OK on success, or the given error code on
 * failure, which subclasses may override.
 */
package de.mineto.app.components.shop.payment

import android.app.Activity

import de.mineto.app.inject.InjectableFragment

abstract class AbstractPaymentFragment : InjectableFragment() {

    fun onPaymentSucceeded() = finish(Activity.RESULT_OK)

    open fun onPaymentFailed(errorCode: Int) = finish(errorCode)

    private fun finish(resultCode: Int) {
        val activity = requireActivity()
        activity.setResult(resultCode)
        activity.finish()
    }
}
