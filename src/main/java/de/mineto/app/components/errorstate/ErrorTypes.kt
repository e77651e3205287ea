/*
 * Declares the error type ints and a source-only IntDef annotation. It lets lint check that
 * parameters marked @ErrorType receive one of these values.
 */
package de.mineto.app.components.errorstate

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

object ErrorTypes {
    const val DEFAULT_ERROR = 0
    const val NOT_AUTHORIZED = 1
    /**
     * ErrorStateView ignores action clicks while its type is NO_ERROR, and ErrorStates throws for
     * it because the when has no branch for this value.
     */
    const val NO_ERROR = 2
    const val NO_LOCATION = 3
    const val NO_NETWORK = 4

    @SuppressWarnings("WeakerAccess")
    @IntDef(DEFAULT_ERROR, NO_ERROR, NOT_AUTHORIZED, NO_LOCATION, NO_NETWORK)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorType
}
