/*
 * Dagger module that binds TrackerImpl as the object injected wherever a Tracker is requested.
 */
package de.mineto.app.inject.modules

import dagger.Binds
import dagger.Module

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.TrackerImpl

@Module
abstract class TrackingModule {
    @Binds
    abstract fun bindTracker(tracker: TrackerImpl): Tracker
}
