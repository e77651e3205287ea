/*
 * Wraps the callback-based recaptcha handler in an RxJava Single that delivers either a token or
 * the error, wrapped in a Result.
 */
package de.mineto.app.components.recaptcha

import io.reactivex.Single
import javax.inject.Inject

class GoogleRecaptchaHelper @Inject constructor(
        private val recaptchaHandler: RecaptchaHandler
) : RecaptchaHelper {

    override fun verifyDevice(checkType: RecaptchaHelper.CheckType): Single<Result<String>> {
        // Failures arrive as Result.failure through onSuccess, so subscribers never see onError.
        // Callbacks that arrive after disposal are dropped.
        return Single.create<Result<String>> { emitter ->
            recaptchaHandler.execute(
                checkType.value,
                success = {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(Result.success(it))
                    }
                },
                failure = {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(Result.failure(it))
                    }
                })
        }
    }

}
