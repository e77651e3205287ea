/*
 * A Dagger scope for bindings kept once per selected-market component.
 */
package de.mineto.app.components.stationary.ui

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class StationarySelectedMarketScope
