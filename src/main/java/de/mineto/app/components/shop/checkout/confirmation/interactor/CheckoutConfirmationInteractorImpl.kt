/*
 * Implements those calls by wrapping the topic in each use case's Params and returning that use
 * case's Single unchanged. No scheduler is set here, so the caller chooses the threads; the
 * presenter subscribes on IO and observes on its injected scheduler.
 */
package de.mineto.app.components.shop.checkout.confirmation.interactor

import de.mineto.domain.push.usecase.SubscribeToNotificationUseCase
import de.mineto.domain.push.usecase.UnsubscribeFromNotificationUseCase
import io.reactivex.Single
import javax.inject.Inject

class CheckoutConfirmationInteractorImpl @Inject constructor(
    private val subscribeUseCase: SubscribeToNotificationUseCase,
    private val unsubscribeUseCase: UnsubscribeFromNotificationUseCase
) : CheckoutConfirmationInteractor {


    override fun subscribeToNotification(topic: String): Single<Boolean> {
        return subscribeUseCase.execute(SubscribeToNotificationUseCase.Params(topic))
    }

    override fun unsubscribeFromNotification(topic: String): Single<Boolean> {
        return unsubscribeUseCase.execute(UnsubscribeFromNotificationUseCase.Params(topic))
    }


}
