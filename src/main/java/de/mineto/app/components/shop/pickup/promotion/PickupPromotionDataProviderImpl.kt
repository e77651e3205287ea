/*
 * Combines the remote promotion preference with the pickup availability check to decide whether a
 * market gets promoted.
 */
package de.mineto.app.components.shop.pickup.promotion

import de.mineto.domain.shop.service.CheckAvailablePickupServiceBySelectedMarketUseCase
import io.reactivex.Maybe
import javax.inject.Inject

class PickupPromotionDataProviderImpl
@Inject constructor(
    private val pickupPromotionPreferenceProvider: PickupPromotionPreferenceProvider,
    private val checkUseCase: CheckAvailablePickupServiceBySelectedMarketUseCase
) : PickupPromotionDataProvider {

    // Waits for the first preference whose enabled is true, skipping false and null, and then runs
    // the check once. If the check yields no market, the Maybe completes empty.
    override fun getPickupShopService(): Maybe<PickupPromotionData> = pickupPromotionPreferenceProvider.getPreferenceSignal()
        .filter { setting -> setting.enabled == true }
        .firstElement()
        .flatMap { checkUseCase.execute().map(::PickupPromotionData) }
}
