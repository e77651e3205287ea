/*
 * Contract for turning an ApiSubstitute into a Substitute, or null.
 */
package de.mineto.app.models

import de.mineto.app.api.models.ApiSubstitute

interface SubstituteFactory {
    fun createSubstitute(apiSubstitute: ApiSubstitute): Substitute?
}
