/*
 * Marks injection points with a javax.inject qualifier; a bare Kotlin @Retention keeps it at
 * runtime.
 */
package de.mineto.common.rx

import javax.inject.Qualifier

@Retention
@Qualifier
annotation class ObserveOnScheduler
