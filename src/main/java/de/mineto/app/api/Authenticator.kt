/*
 * Answers OkHttp authentication challenges by refreshing the token through AuthController and
 * retrying the request with a new Authorization header. It returns null, so OkHttp passes the
 * failing response on, when no credentials exist, when the response chain already holds three
 * responses, or when the refresh throws.
 */
package de.mineto.app.api

import dagger.Lazy
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.auth.AuthUtils
import de.mineto.common.log.Logger
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.Authenticator as OkHttpAuthenticator

class Authenticator @Inject constructor(
        private val authControllerProvider: Lazy<AuthController>
) : OkHttpAuthenticator {

    private val log: Logger = Logger(this.javaClass)

    /**
     * Runs on the thread of the failing call, so blockingGet() holds that thread until the refresh
     * finishes.
     */
    override fun authenticate(route: Route?, response: Response): Request? = with(authControllerProvider.get()) {
        when {
            !this.isAuthorized() -> {
                log.debug("No auth credentials present. Cannot refresh token.")
                null
            }
            // The count includes the current response: original 401, retry 401, second retry 401
            // gives 3 and stops.
            response.getResponseCount() >= MAX_RESPONSE_COUNT -> {
                log.debug("Max response count of $MAX_RESPONSE_COUNT reached. Not trying to refresh token any further.")
                null
            }
            else -> {
                try {
                    refresh().blockingGet().run {
                        log.debug("Token refreshed in Authenticator.")
                        // The old header is removed first so the retry carries exactly one
                        // Authorization value.
                        response.request
                                .newBuilder()
                                .removeHeader(AUTHORIZATION_HEADER)
                                .addHeader(AUTHORIZATION_HEADER, AuthUtils.createAuthorizationHeaderValue(this))
                                .build()
                    }
                } catch (ex: Exception) {
                    log.error("Error while refreshing token in Authenticator.", ex)
                    null
                }
            }
        }
    }

    /**
     * Follows priorResponse links; a response with no prior one counts as 1.
     */
    private fun Response.getResponseCount(): Int {
        var count = 1
        var response = this

        while (response.priorResponse != null) {
            count++
            response = response.priorResponse!!
        }

        return count
    }

    private companion object {
        @Deprecated("")
        private const val AUTHORIZATION_HEADER = "Authorization"

        @Deprecated("")
        private const val MAX_RESPONSE_COUNT = 3
    }
}
