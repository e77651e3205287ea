package de.mineto.app.callbacks

import android.view.View

/**
 * Provide shared elements for smooth transitions between fragments.
 * It can be implemented on fragments, which participate in material transitions and would like to share elements to other fragments.
 */
interface SharedElementsProvider {

    /**
     * Provide shared elements in a form of Map<[View], [String]>.
     * View is the shared element and String is its identifier used in transition.
     * @return Map of shared elements to their identifiers.
     */
    fun provideSharedElements(): Map<View, String> = emptyMap()
}
