/*
 * Contract for presenters that export and later restore a nullable Parcelable state.
 */
package de.mineto.app.utils

import android.os.Parcelable

interface StatefulPresenter <T : Parcelable> {
    fun provideState(): T?
    fun restoreState(presenterState: T?)
}
