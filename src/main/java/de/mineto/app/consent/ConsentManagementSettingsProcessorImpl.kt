/*
 * Applies consent decisions from a Usercentrics service list to crash reporting and tracking,
 * matching each service by its id. Services with unmatched ids are ignored. Only the extended
 * analytics entry runs trackAction, so if that service is absent, the choice is never tracked. The
 * timing of statistics tracking differs by consent. When consent is granted, statistics tracking
 * is enabled before the action. When consent is refused, it stays on until the action finishes and
 * one more second passes.
 */
package de.mineto.app.consent

import com.usercentrics.sdk.models.settings.UCService
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.components.tracking.TrackingManager
import de.mineto.app.log.CrashlyticsManager
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConsentManagementSettingsProcessorImpl @Inject constructor(
        private val adjustTracker: AdjustTracker,
        private val trackingManager: TrackingManager,
        private val crashlyticsManager: CrashlyticsManager
) : ConsentManagementSettingsProcessor {

    companion object {
        /**
         * Compared verbatim against UCService.id in process.
         */
        private const val BASIC_ANALYTICS = "8gqzc3UYZ"
        private const val EXTENDED_ANALYTICS = "65c8JgSUa"
        private const val MARKETING_ANALYTICS = "_HAHftgGp"
    }

    override fun process(services: List<UCService>, trackAction: () -> Completable) {
        services.forEach { service ->
            when (service.id) {
                BASIC_ANALYTICS -> {
                    // One consent flag controls both crash reporting and basic tracking.
                    crashlyticsManager.crashlyticsEnabled = service.consent.status
                    trackingManager.enableBasicTracking(service.consent.status)
                }
                MARKETING_ANALYTICS -> {
                    adjustTracker.enabled = service.consent.status
                }
                EXTENDED_ANALYTICS -> {
                    trackingManager.enableExtendedTracking(service.consent.status)
                    if (service.consent.status) {
                        trackingManager.enableStatisticsTracking(true)
                        trackAction()
                                .subscribeOn(Schedulers.io())
                                .onErrorComplete()
                                .subscribe()
                    } else {
                        // Errors are swallowed by onErrorComplete, so statistics tracking is still
                        // disabled one second later, even when the choice could not be tracked.
                        trackAction()
                                .subscribeOn(Schedulers.io())
                                .onErrorComplete()
                                .delay(1, TimeUnit.SECONDS)
                                .subscribeBy(onComplete = {
                                    trackingManager.enableStatisticsTracking(false)
                                })
                    }
                }
            }
        }
    }
}
