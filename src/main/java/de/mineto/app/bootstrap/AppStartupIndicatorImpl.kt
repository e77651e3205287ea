/*
 * Tracks when the app last came to the foreground, using a one-element replay subject.
 * Backgrounding resets the stored time to zero, and the getters wait until a nonzero time exists.
 */
package de.mineto.app.bootstrap

import de.mineto.app.bootstrap.applifecycle.AppLifecycleObserver
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AppStartupIndicatorImpl @Inject constructor() : AppLifecycleObserver(), AppStartupIndicator {

    companion object {
        private const val APP_JUST_START_THRESHOLD = 3000L
        private const val NO_TIME = 0L
    }

    private val time = ReplaySubject.createWithSize<Long>(1)

    override val startTime: Single<Long>
        get() = time.filter { it != NO_TIME }.firstOrError()

    override val justStarted: Single<Boolean>
        get() = startTime.map { System.currentTimeMillis() - it < APP_JUST_START_THRESHOLD }

    override fun enterForeground() {
        // A time is stored only when none is held yet, so repeated foreground calls keep the first
        // time until a background reset.
        if (time.value ?: NO_TIME == NO_TIME) {
            time.onNext(System.currentTimeMillis())
        }
    }

    override fun enterBackground() {
        time.onNext(NO_TIME)
    }
}
