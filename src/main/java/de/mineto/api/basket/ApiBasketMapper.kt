/*
 * Turns the API Basket model into the DataBasket used by the data layer. The top-level map copies
 * scalar fields directly and hands each nested part to an injected mapper: merchant baskets go to
 * ApiMerchantBasketMapper, products to ApiViewProductMapper, and motivation, tracking data and raw
 * values to the three nested classes below. Nullable nested values are mapped with ?.let or ?.map,
 * so null stays null and an empty list stays empty; no defaults are filled in.
 */
package de.mineto.api.basket

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper
import de.mineto.common.Mapper
import de.mineto.data.basket.DataBasket
import javax.inject.Inject

class ApiBasketMapper @Inject constructor(
    private val productMapper: ApiViewProductMapper,
    private val merchantBasketMapper: ApiMerchantBasketMapper,
    private val motivationMapper: ApiBasketMotivationMapper,
    private val trackingMapper: ApiBasketTrackingDataMapper,
    private val rawValuesMapper: ApiBasketRawValuesMapper
) : Mapper<Basket, DataBasket> {

    /**
     * rawValues is the only nested object passed to its mapper without a null guard; every other
     * nested field may come out null.
     */
    override fun map(source: Basket): DataBasket =
        with(source) {
            DataBasket(
                version = version,
                id = id,
                totalPrice = totalPrice,
                productCount = productCount,
                checkoutEnabled = checkoutEnabled,
                merchantBaskets = merchantBaskets?.map { merchantBasketMapper.map(it) },
                changes = changes?.map {
                    // Line items inside changes are built here with the same DataLineItem fields
                    // that ApiMerchantBasketMapper fills, but the two constructions are separate,
                    // so changing one does not change the other; a null lineItem or product stays
                    // null.
                    DataBasket.DataChange(
                        message = it.message,
                        lineItem = it.lineItem?.let { lineItem ->
                            with(lineItem) {
                                DataBasket.DataMerchantBasket.DataLineItem(
                                    quantity = quantity,
                                    totalPrice = totalPrice,
                                    bulkyGoodsAmountReached = bulkyGoodsAmountReached,
                                    product = product?.let { product -> productMapper.map(product) }
                                )
                            }
                        }
                    )
                },
                motivation = motivation?.let { motivationMapper.map(it) },
                rawValues = rawValuesMapper.map(rawValues),
                trackingData = trackingData?.let { trackingMapper.map(it) }
            )
        }

    class ApiBasketMotivationMapper @Inject constructor() : Mapper<Basket.Motivation, DataBasket.DataMotivation> {

        override fun map(source: Basket.Motivation): DataBasket.DataMotivation =
            with(source) {
                DataBasket.DataMotivation(
                    DataBasket.DataMotivationState.valueOf(state.toString()),
                    title, subtitle, progress, diffValue, minValue, merchantType, merchantName
                )
            }
    }

    class ApiBasketTrackingDataMapper @Inject constructor() : Mapper<Basket.BasketTrackingData, DataBasket.DataBasketTrackingData> {
        override fun map(from: Basket.BasketTrackingData) =
            with(from) {
                // Copies every tracking field one-to-one by name, with no conversion and no null
                // handling of its own.
                DataBasket.DataBasketTrackingData(
                    totalNetValue = totalNetValue,
                    id = id,
                    status = status,
                    minOrderValue = minOrderValue,
                    merchantNames = merchantNames,
                    merchantAmount = merchantAmount,
                    merchantDeliveryTimes = merchantDeliveryTimes,
                    totalDeliveryFee = totalDeliveryFee,
                    merchantDeliveryFees = merchantDeliveryFees,
                    merchantBasketValues = merchantBasketValues,
                    merchantFreeDeliveryThresholds = merchantFreeDeliveryThresholds
                )
            }
    }

    class ApiBasketRawValuesMapper @Inject constructor() : Mapper<Basket.RawValues, DataBasket.DataRawValues> {
        override fun map(from: Basket.RawValues) =
            with(from) {
                // Copies the basket-level raw values field by field; this is a different type from
                // the DataMerchantBasket.DataRawValues that ApiMerchantBasketMapper builds.
                DataBasket.DataRawValues(
                    storeId = storeId,
                    zipCode = zipCode,
                    serviceType = serviceType,
                    totalPrice = totalPrice,
                    orderId = orderId
                )
            }
    }
}
