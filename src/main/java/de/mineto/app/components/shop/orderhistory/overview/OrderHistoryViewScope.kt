/*
 * Declares a Dagger scope annotation that is kept only in source, not in bytecode.
 */
package de.mineto.app.components.shop.orderhistory.overview

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class OrderHistoryViewScope
