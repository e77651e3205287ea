/*
 * Owns one recaptcha handle for the whole app. onCreate initializes it asynchronously with the
 * configured site key, execute uses it to request a token for a named action, and onDestroy closes
 * it. Because the handle is shared state, calls must follow that order. Results come back only
 * through listeners and callbacks, never as return values.
 */
package de.mineto.app.components.recaptcha

import android.content.Context
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaHandle
import de.mineto.common.log.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecaptchaHandler @Inject constructor(
        private val context: Context,
        private val config: RecaptchaConfig,
) {
    /**
     * Set only by the asynchronous success listener in onCreate, and it stays uninitialized if
     * init fails.
     */
    private lateinit var handler: RecaptchaHandle
    private val log = Logger(javaClass)

    fun onCreate() {
        Recaptcha.getClient(context)
            .init(config.siteKey)
            .addOnSuccessListener {
                handler = it
            }
            .addOnFailureListener {
                log.error("Recaptcha init exception ", it)
            }
    }

    fun execute(actionType: String, success: (token: String) -> Unit, failure: (exception: Exception) -> Unit) {
        // Init is asynchronous, so calling execute too soon after onCreate, or after a failed
        // init, ends here with an immediate failure callback.
        if (!::handler.isInitialized) {
            failure(IllegalStateException("Recaptcha handle is not initialized"))
            return
        }

        Recaptcha.getClient(context).execute(
            handler,
            RecaptchaAction(RecaptchaActionType(actionType))
        )
            .addOnSuccessListener { recaptchaResultData ->


                val token: String =
                    recaptchaResultData.tokenResult

                success(token)
            }
            .addOnFailureListener {
                failure(it)
            }
    }

    fun onDestroy() {
        try {
            // Reading the uninitialized handle throws, and the catch below turns that into a
            // warning.
            Recaptcha.getClient(context).close(handler)
                .addOnSuccessListener {
                    log.debug("Recaptcha destroy successful")
                }
                .addOnFailureListener {
                    log.error("Recaptcha destroy exception", it)
                }
        } catch (exception: Exception) {
            log.warn(exception.message ?: "Cannot close recaptcha handler, probably it has not been initialized", exception)
        }

    }

}
