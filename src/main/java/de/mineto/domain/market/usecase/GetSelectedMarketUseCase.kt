/*
 * Exposes the repository's selected market as an injectable, parameterless use case, with no
 * transformation.
 */
package de.mineto.domain.market.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.market.model.SelectedMarket
import de.mineto.domain.market.repository.MarketRepository
import io.reactivex.Maybe
import javax.inject.Inject

class GetSelectedMarketUseCase @Inject constructor(
    private val repository: MarketRepository
) : NonArgUseCase<Maybe<SelectedMarket>> {

    /**
     * Returns the repository's Maybe unchanged, so an empty result reaches the caller as it is.
     */
    override fun execute(): Maybe<SelectedMarket> = repository.selectedMarked()
}
