/*
 * Subscribes to a notification topic by forwarding it to the repository; the Single's Boolean is
 * whatever the repository reports.
 */
package de.mineto.domain.push.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.push.repository.NotificationRepository
import io.reactivex.Single
import javax.inject.Inject

class SubscribeToNotificationUseCase @Inject constructor(
    private val repository: NotificationRepository
) : UseCase<SubscribeToNotificationUseCase.Params, Single<Boolean>> {

    override fun execute(param: Params): Single<Boolean> {
        return repository.subscribe(param.topic)
    }

    /**
     * The topic string is passed on unchanged.
     */
    data class Params(val topic: String)
}
