/*
 * Provides Single and Completable transformers that leave the stream unchanged. They log any error
 * and call userController.logout() when the error is an authorization failure. Both transformers
 * share one lazily built consumer.
 */
package de.mineto.app.components.auth

import de.mineto.app.api.ApiError
import de.mineto.app.components.user.UserController
import de.mineto.common.log.Logger
import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogoutTransformer @Inject constructor(
    private val userController: UserController
) {

    private val log = Logger(javaClass)

    private val errorConsumer: Consumer<Throwable> by lazy {
        Consumer {
            log.error("Error happened in error consumer", it)
            // Logout happens for an API error of type RESPONSE_NOT_AUTHORIZED, or for a
            // NotAuthorizedException such as CurrentAuthProviderImpl raises when nothing is
            // stored.
            val logout = ApiError.getErrorForThrowable(it).errorType == ApiError.RESPONSE_NOT_AUTHORIZED
                    || it is NotAuthorizedException
            if (logout) userController.logout()
        }
    }

    fun <T> logoutOnAuthErrorSingleTransformer(): SingleTransformer<T, T> = SingleTransformer {
        it.doOnError(errorConsumer)
    }

    fun logoutOnAuthErrorCompletableTransformer(): CompletableTransformer = CompletableTransformer {
        it.doOnError(errorConsumer)
    }

}
