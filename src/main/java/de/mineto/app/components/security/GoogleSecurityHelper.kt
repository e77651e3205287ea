/*
 * Requests a SafetyNet attestation for a nonce built from caller details, random bytes and the
 * current time, and reports the signed result as a Result inside a Single. Outcomes, including
 * thrown exceptions, are delivered through onSuccess. Subscribers therefore inspect the Result
 * rather than handling Single errors.
 */
package de.mineto.app.components.security

import android.content.Context
import android.util.Base64

import com.google.android.gms.safetynet.SafetyNet

import io.reactivex.Single

import java.io.ByteArrayOutputStream
import java.security.SecureRandom

import javax.inject.Inject

import kotlin.Result

class GoogleSecurityHelper @Inject constructor(
    private val context: Context,
    private val appKey: String
) : SecurityHelper {

    /**
     * Created when the first nonce is built and reused for all later ones.
     */
    private val random by lazy { SecureRandom() }

    override fun verifyDevice(nonceInfo: String): Single<Result<String>> = Single.create { emitter ->
        try {
            // The surrounding try covers synchronous throws from getClient, attest or nonce
            // creation, while asynchronous outcomes arrive in the listener.
            SafetyNet.getClient(context)
                .attest(createNonce(nonceInfo), appKey)
                .addOnCompleteListener { task ->
                    if (!emitter.isDisposed) {
                        // Reading task.result on a failed task can throw, so the read sits in its
                        // own try and becomes a failure.
                        val result = try {
                            val result = task.result?.jwsResult
                            val exception = task.exception

                            // A non-null JWS result wins over any exception. If neither is
                            // present, the failure carries a bare IllegalArgumentException.
                            when {
                                result != null -> Result.success(result)
                                exception != null -> Result.failure(exception)
                                else -> Result.failure(IllegalArgumentException())
                            }
                        } catch (e: Exception) {
                            Result.failure<String>(e)
                        }

                        emitter.onSuccess(result)
                    }
                }
        } catch (e: Exception) {
            // Skips emitting once the subscriber has disposed, the same as the listener path.
            if (emitter.isDisposed.not()) {
                emitter.onSuccess(Result.failure(e))
            }
        }
    }

    // Nonce layout: base64(sha256 hex of nonceInfo) "." base64(16 random bytes) "." base64(unix seconds)
    private fun createNonce(nonceInfo: String): ByteArray {
        val stream = ByteArrayOutputStream()

        // NO_WRAP keeps each encoded part on one line, so the two dots are the only separators.
        val base64 = Base64.NO_WRAP
        val dotSeparator = ".".toByteArray()

        // The 64 hex characters of the hash become 88 Base64 characters.
        val requestDetailsHash = sha256asHex(nonceInfo)
        val encodedRequestDetails = Base64.encode(requestDetailsHash.toByteArray(), base64)
        stream.write(encodedRequestDetails)

        stream.write(dotSeparator)

        val randomBytes = ByteArray(16)
        random.nextBytes(randomBytes)
        // The 16 random bytes encode to 24 characters, the last two being padding.
        val encodedBytes = Base64.encode(randomBytes, base64)
        stream.write(encodedBytes)

        stream.write(dotSeparator)

        // Uses whole seconds, and a 10-digit value encodes to 16 characters.
        val timeStamp = (System.currentTimeMillis() / 1000).toString().toByteArray()
        val encodedTimeStamp = Base64.encode(timeStamp, base64)
        stream.write(encodedTimeStamp)

        return stream.toByteArray()
    }
}
