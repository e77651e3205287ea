/*
 * Declares a custom javax.inject scope annotation that is kept in compiled class files for Dagger.
 */
package de.mineto.app.components.push.subscription

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class PushMarketOffers
