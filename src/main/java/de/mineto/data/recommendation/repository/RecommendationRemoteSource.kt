/*
 * Remote call that fetches one data-layer recommendation as a Single.
 */
package de.mineto.data.recommendation.repository

import de.mineto.data.recommendation.model.DataRecommendation
import io.reactivex.Single

interface RecommendationRemoteSource {
    fun fetch(): Single<DataRecommendation>
}
