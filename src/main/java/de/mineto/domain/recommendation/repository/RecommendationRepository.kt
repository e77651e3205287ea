/*
 * Source contract that supplies a single recommendation as an Rx Single.
 */
package de.mineto.domain.recommendation.repository

import de.mineto.domain.recommendation.model.Recommendation
import io.reactivex.Single

interface RecommendationRepository {
    fun fetch(): Single<Recommendation>
}
