/*
 * Use case that exposes recommendation loading to callers without arguments and passes the
 * repository's Single straight through.
 */
package de.mineto.domain.recommendation.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.recommendation.model.Recommendation
import de.mineto.domain.recommendation.repository.RecommendationRepository
import io.reactivex.Single
import javax.inject.Inject

class GetRecommendationUseCase @Inject constructor(
    private val repository: RecommendationRepository
) : NonArgUseCase<Single<Recommendation>> {

    /**
     * Adds no caching, mapping or scheduling, so errors and threading come from the repository.
     */
    override fun execute(): Single<Recommendation> {
        return repository.fetch()
    }
}
