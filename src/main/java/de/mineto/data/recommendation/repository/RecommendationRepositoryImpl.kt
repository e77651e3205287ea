/*
 * Serves the domain recommendation repository by fetching from the remote source and converting
 * the result with the data recommendation mapper.
 */
package de.mineto.data.recommendation.repository

import de.mineto.data.recommendation.mapper.DataRecommendationMapper
import de.mineto.domain.recommendation.model.Recommendation
import de.mineto.domain.recommendation.repository.RecommendationRepository
import io.reactivex.Single
import javax.inject.Inject

class RecommendationRepositoryImpl @Inject constructor(
    private val remote: RecommendationRemoteSource,
    private val mapper: DataRecommendationMapper
) : RecommendationRepository {

    override fun fetch(): Single<Recommendation> {
        // The mapping runs only on success, so a remote error reaches subscribers unchanged.
        return remote.fetch().map { mapper.map(it) }
    }
}
