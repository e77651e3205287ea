package de.mineto.app.api

import java.io.IOException
import retrofit2.Response

/**
 * Wraps any error that occurs during interaction with the API.
 *
 * @property errorType The type of the error that occured. This is one of the constants defined in this class.
 * @property statusCode The HTTP status that was sent by the server or STATUS_CODE_NONE if a status code wasn't sent.
 * @property errorBody The body of the error that occured or null.
 * @property headers A map containing all headers that where sent along with the response that resulted in this error or null.
 * @property message A string describing the status code, error type and error body.
 *
 * @constructor Initialzes the APIError with the given parameters.
 * @param errorType The type of the occured error.
 * @param statusCode The HTTP status code associated with the error.
 * @param errorBody The body of the error or null.
 * @param cause The cause that has caused the error or null.
 * @param headers A map containing the headers sent along with the failed response or null.
 */
class ApiError @JvmOverloads constructor(
    val errorType: Int,
    val statusCode: Int = STATUS_CODE_NONE,
    val errorBody: String? = null,
    cause: Throwable? = null,
    val headers: Map<String, List<String>>? = null
): Throwable(cause) {

    /**
     * Gives a text describing the status code, the error type and, if present, the error body.
     */
    override val message: String
        get() = "statusCode=$statusCode, errorType=$errorType " + if (errorBody.isNullOrEmpty()) "" else "errorBody=${this.errorBody}"

    /**
     * Unlike message, this leaves out the error body and headers.
     */
    override fun toString() = "ApiError{mStatusCode=$statusCode, mErrorType=$errorType}"

    companion object {

        /**
         * Used if Retrofit returned a null response.
         */
        const val RESPONSE_IS_NULL = 2
        /**
         * Used if the request has produced a HTTP 401 error.
         */
        const val RESPONSE_NOT_AUTHORIZED = 3
        /**
         * Used if the request has produced a HTTP 404 error.
         */
        const val RESPONSE_NOT_FOUND = 4
        /**
         * Used for any request that is unsuccessful (status code outside 200 - 299) and not listed above.
         */
        const val RESPONSE_NOT_SUCCESSFUL = 5
        /**
         * Used if the thrown exception was an IOException. (I.e. Network related errors)
         */
        const val NETWORK = 0
        /**
         * Used for any throwable that was not listed above.
         */
        const val OTHER = 1
        /**
         * HTTP status code for an unauthorized request. (401)
         */
        internal const val HTTP_STATUS_UNAUTHORIZED = 401
        /**
         * HTTP status code for a not found. (404)
         */
        internal const val HTTP_STATUS_NOT_FOUND = 404
        /**
         * Initial value for statusCode. If the actual statusCode ends up being remaining -1
         * no server response was received
         */
        private const val STATUS_CODE_NONE = -1

        /**
         * Creates an ApiError from a Retrofit Response.
         *
         * @param response The Retrofit response to use for the API error.
         * @return The corresponding ApiError, or null if the response was successful.
         */
        @JvmStatic
        fun getErrorForResponse(response: Response<*>?): ApiError? {
            // A null response becomes RESPONSE_IS_NULL with status -1. A successful (2xx) response
            // yields null, not an error.
            val error: ApiError? = when {
                response == null -> ApiError(RESPONSE_IS_NULL)
                !response.isSuccessful -> {
                    val statusCode = response.code()
                    // Only 401 and 404 get their own types. Every other non-2xx code, e.g. 500,
                    // becomes RESPONSE_NOT_SUCCESSFUL, and the code is still kept in statusCode.
                    val responseType = when(statusCode) {
                        HTTP_STATUS_UNAUTHORIZED -> RESPONSE_NOT_AUTHORIZED
                        HTTP_STATUS_NOT_FOUND -> RESPONSE_NOT_FOUND
                        else -> RESPONSE_NOT_SUCCESSFUL
                    }

                    // Reading the error body consumes it, so it can be read only once. A failing
                    // read leaves errorBody null rather than replacing the HTTP error with the
                    // read failure.
                    var errorBody: String? = null
                    try {
                        errorBody = response.errorBody()?.string()
                    } catch (ignored: Exception) { /* Can't do anything about the failed error body here */ }

                    // Headers are kept as a multimap, so a header name sent more than once keeps
                    // all its values.
                    val headers = response.headers().toMultimap()

                    ApiError(responseType, statusCode, errorBody, headers = headers)
                }
                else -> null
            }
            return error
        }

        /**
         * Creates an ApiError from any given Throwable. A null throwable results in an error of type OTHER.
         *
         * @param throwable The throwable that occured and requires a mapping to APIError.
         * @return Either the paramter being of type ApiError and thus send back OR the APIError -> Throwable adapted version.
         */
        @JvmStatic
        fun getErrorForThrowable(throwable: Throwable?) = when {
            // An existing ApiError is passed through unchanged, so mapping twice never wraps it
            // again. IOExceptions count as NETWORK. All of these keep statusCode -1.
            throwable == null -> ApiError(OTHER)
            throwable is ApiError -> throwable
            throwable is IOException -> ApiError(NETWORK, cause = throwable)
            else -> ApiError(OTHER, cause = throwable)
        }
    }

}
