/*
 * Finds the pickup market matching the selected market, but only while no shop service is
 * selected. The selected-service check gates the whole chain, then the selected market's zip code
 * drives a pickup market lookup. The result is a Maybe that completes empty in either failing
 * case.
 */
package de.mineto.domain.shop.service

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.market.usecase.GetSelectedMarketUseCase
import io.reactivex.Maybe
import javax.inject.Inject

class CheckAvailablePickupServiceBySelectedMarketUseCase @Inject constructor(
        private val getSelectedMarketUseCase: GetSelectedMarketUseCase,
        private val getSelectedShopServiceUseCase: GetSelectedShopServiceUseCase,
        private val fetchPickupMarketsUseCase: FetchPickupMarketsUseCase
) : NonArgUseCase<Maybe<DomainPickupMarket>> {

    /**
     * isEmpty plus filter on true lets the chain continue only when the shop service source emits
     * nothing, so an existing selection ends in an empty Maybe.
     */
    override fun execute(): Maybe<DomainPickupMarket> = getSelectedShopServiceUseCase.execute()
            .isEmpty
            .filter { it }
            .flatMap {
                // Matches by comparing each pickup market's shopService storeId with the selected
                // market id; the first match wins, and no match completes empty.
                getSelectedMarketUseCase.execute()
                        .flatMap { selectedMarket ->
                            fetchPickupMarketsUseCase.execute(FetchPickupMarketsUseCase.Param(selectedMarket.zipCode))
                                    .flatMapMaybe { pickupMarkets: List<DomainPickupMarket> ->
                                        pickupMarkets.firstOrNull { it.shopService.storeId == selectedMarket.id }
                                                ?.let { Maybe.just(it) }
                                                ?: Maybe.empty()

                                    }
                        }
            }

}
