/*
 * Declares subscribe and unsubscribe calls for a notification topic, each emitting a single
 * Boolean result.
 */
package de.mineto.app.components.shop.checkout.confirmation.interactor

import io.reactivex.Single

interface CheckoutConfirmationInteractor {

    fun subscribeToNotification(topic: String): Single<Boolean>

    fun unsubscribeFromNotification(topic: String): Single<Boolean>

}
