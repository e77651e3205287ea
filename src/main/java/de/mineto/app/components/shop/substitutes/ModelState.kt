/*
 * Carries the substitute list that SubstitutesModule exposes for injection.
 */
package de.mineto.app.components.shop.substitutes

import de.mineto.app.models.ParcelableSubstituteData

data class ModelState(val substituteDataList: List<ParcelableSubstituteData>)
