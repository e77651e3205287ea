/*
 * Shared debounce window for presenters: 200 paired with milliseconds.
 */
package de.mineto.app.config

import java.util.concurrent.TimeUnit

object PresenterConfig {

    const val debounceTime: Long = 200L
    val debounceUnit: TimeUnit = TimeUnit.MILLISECONDS

}
