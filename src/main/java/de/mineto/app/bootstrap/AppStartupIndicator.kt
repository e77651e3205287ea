/*
 * Exposes the app's start time and whether that start was recent.
 */
package de.mineto.app.bootstrap

import io.reactivex.Single

interface AppStartupIndicator {

    val startTime: Single<Long>

    val justStarted: Single<Boolean>
}
