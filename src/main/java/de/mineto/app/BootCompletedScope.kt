/*
 * Defines a Dagger scope annotation, retained only in source, for the boot receiver's injected
 * presenter.
 */
package de.mineto.app

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class BootCompletedScope
