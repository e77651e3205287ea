/*
 * Wraps the Usercentrics SDK in RxJava Singles. Each call builds and initializes a fresh SDK
 * instance and emits from its callbacks. getConsentStatus reports whether the first layer must be
 * shown. getConsentView emits the SDK's predefined view. When that view is dismissed, the chosen
 * services go to the settings processor along with a deferred choice-tracking action, and then the
 * caller's onClose runs. Both Singles subscribe on the Android main thread, so the SDK is created
 * there.
 */
package de.mineto.app.consent

import android.app.Activity
import android.view.View
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsLoggerDelegate
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.UserOptions
import de.mineto.common.log.Logger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ConsentManagementDelegateImpl @Inject constructor(
        private val activity: Activity,
        private val settingsProcessor: ConsentManagementSettingsProcessor,
        private val consentTrackerFactory: ConsentTrackerFactory
) : ConsentManagementDelegate {

    private val logger = Logger(javaClass)

    /**
     * Builds a new SDK instance whose logs go to this class's logger. uiVariant is the last
     * UserOptions argument and is true only for the view flow.
     */
    private fun createUsercentrics(context: Activity, uiVariant: Boolean): Usercentrics {
        return Usercentrics(
                "YOUR_USERCENTRICS_SETTINGS_ID",
                UserOptions(null, null, null, false, uiVariant),
                context
        ).apply {
            setLoggerDelegate(UsercentricsLoggerDelegate(
                    { message, e -> logger.debug(message, e) },
                    { message, e -> logger.warn(message, e) },
                    { message, e -> logger.error(message, e) }
            ))
        }
    }

    override fun getConsentStatus(): Single<ConsentStatus> = Single.create<ConsentStatus> { emitter ->
        createUsercentrics(activity, uiVariant = false).initialize(
                { uiInitialValues ->
                    logger.info("Usercentrics initialized with $uiInitialValues")
                    if (emitter.isDisposed) return@initialize
                    // Interaction is required only when the SDK opens on FIRST_LAYER. Any other
                    // initial view yields false.
                    emitter.onSuccess(ConsentStatus(requiresUserInteraction = uiInitialValues.initialLayer == InitialView.FIRST_LAYER))
                },
                {
                    logger.warn("Can't initialize Usercentrics  ${it.message}")
                    if (!emitter.isDisposed) emitter.onError(IllegalStateException("Can't initialized Usercentrics"))
                }
        )
    }
            .subscribeOn(AndroidSchedulers.mainThread())

    override fun getConsentView(consentOrigin: ConsentOrigin, onClose: () -> Unit): Single<View> = Single.create<View> { emitter ->
        val ucSDK = createUsercentrics(activity, uiVariant = true)
        ucSDK.initialize(
                {
                    if (emitter.isDisposed) return@initialize
                    val tracker = consentTrackerFactory.create(consentOrigin)
                    // Passed to the SDK as dismissView. It reads the services at dismiss time, so
                    // they reflect the user's choice, and onClose runs after the processor has
                    // been called.
                    val onButtonTapped: () -> Unit = {
                        val services = ucSDK.getServices() ?: emptyList()
                        settingsProcessor.process(services) {
                            // An empty list counts as not accepting all. For example, three
                            // services with one declined gives false.
                            val acceptAll = services.isNotEmpty() && services.all { it.consent.status }
                            tracker.trackChoice(acceptAll)
                        }
                        onClose()
                    }

                    // A null view fails the Single instead of emitting, and no view is tracked.
                    ucSDK.getPredefinedUI(activity, dismissView = onButtonTapped)?.let {
                        tracker.trackView()
                        emitter.onSuccess(it)
                    } ?: emitter.onError(IllegalStateException("No predefined UI available"))
                },
                {
                    logger.warn("Can't initialize Usercentrics  ${it.message}")
                    if (!emitter.isDisposed) emitter.onError(IllegalStateException("Can't initialized Usercentrics"))
                }
        )
    }
            .subscribeOn(AndroidSchedulers.mainThread())
}
