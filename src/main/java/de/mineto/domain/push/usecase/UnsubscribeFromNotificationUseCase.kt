/*
 * Removes a notification topic subscription by handing the topic to the repository and returning
 * its Single result as is.
 */
package de.mineto.domain.push.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.push.repository.NotificationRepository
import io.reactivex.Single
import javax.inject.Inject

class UnsubscribeFromNotificationUseCase @Inject constructor(
    private val repository: NotificationRepository
) : UseCase<UnsubscribeFromNotificationUseCase.Params, Single<Boolean>> {

    override fun execute(param: Params): Single<Boolean> {
        return repository.unsubscribe(param.topic)
    }

    /**
     * One topic per call.
     */
    data class Params(val topic: String)
}
