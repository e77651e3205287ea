/*
 * Converts one merchant's section of an API basket into DataBasket.DataMerchantBasket;
 * ApiBasketMapper calls it for each entry of a basket's merchantBaskets. The nested data objects
 * (merchant, summary, line items, cost tables, shipping information, raw values) are built inline
 * in a single expression, while title/value pairs go to ApiTitleAndValueBasketMapper and products
 * to ApiViewProductMapper. Every nested object or list is mapped behind ?.let or ?.map, so a null
 * part yields null in the result and an empty list stays empty, without affecting sibling fields.
 */
package de.mineto.api.basket

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper
import de.mineto.common.Mapper
import de.mineto.data.basket.DataBasket
import javax.inject.Inject

class ApiMerchantBasketMapper @Inject constructor(
    private val titleAndValueMapper: ApiTitleAndValueBasketMapper,
    private val productMapper: ApiViewProductMapper
) : Mapper<Basket.MerchantBasket, DataBasket.DataMerchantBasket> {

    override fun map(from: Basket.MerchantBasket): DataBasket.DataMerchantBasket =
        with(from) {
            DataBasket.DataMerchantBasket(
                merchant = merchant?.let { merchant ->
                    DataBasket.DataMerchantBasket.DataMerchant(
                        title = merchant.title,
                        imageURL = merchant.imageURL,
                        merchantType = merchant.merchantType,
                        subtitle = merchant.subtitle
                    )
                },
                summary = summary?.let { summary ->
                    with(summary) {
                        // Each title/value entry of the summary goes through titleAndValueMapper
                        // on its own. For example, a summary with deliveryFee null and totalPrice
                        // set yields deliveryFee null and a mapped totalPrice. headerSubtitleType
                        // and thresholdReached are copied unchanged, and additionalDrinkCosts is
                        // built inline from its title and value rather than through
                        // titleAndValueMapper.
                        DataBasket.DataMerchantBasket.DataSummary(
                            headerTitle = headerTitle?.let { headerTitle -> titleAndValueMapper.map(headerTitle) },
                            headerSubtitle = headerSubtitle?.let { headerSubtitle -> titleAndValueMapper.map(headerSubtitle) },
                            headerSubtitleType = headerSubtitleType,
                            deliveryFee = deliveryFee?.let { deliveryFee -> titleAndValueMapper.map(deliveryFee) },
                            delivery = delivery?.let {delivery -> titleAndValueMapper.map(delivery) },
                            boxDepositFee = boxDepositFee?.let { boxDepositFee -> titleAndValueMapper.map(boxDepositFee) },
                            totalPrice = totalPrice?.let { totalPrice -> titleAndValueMapper.map(totalPrice) },
                            deposit = deposit?.let { deposit -> titleAndValueMapper.map(deposit) },
                            thresholdReached = thresholdReached,
                            additionalDrinkCosts = additionalDrinkCosts?.let { costs ->
                                DataBasket.DataMerchantBasket.DataAdditionalDrinkCosts(title = costs.title, value = costs.value)
                            }
                        )
                    }
                },
                lineItems = lineItems?.map { lineItem ->
                    with(lineItem) {
                        // Uses the same DataLineItem fields as the change line items in
                        // ApiBasketMapper but is built separately; a null product leaves product
                        // null and the line item is still kept.
                        DataBasket.DataMerchantBasket.DataLineItem(
                            quantity = quantity,
                            product = product?.let { product -> productMapper.map(product) },
                            totalPrice = totalPrice,
                            bulkyGoodsAmountReached = bulkyGoodsAmountReached
                        )
                    }
                },
                costTables = costTables?.map { table ->
                    with(table) {
                        // Cost tables are copied through three nested levels (table, row, cell),
                        // and each list is guarded on its own. A table whose rows is null gives
                        // DataTable(rows = null), and a row with an empty cells list keeps an
                        // empty list. Cell text and type are copied without change.
                        DataBasket.DataMerchantBasket.DataTable(
                            rows = rows?.map { row ->
                                with(row) {
                                    DataBasket.DataMerchantBasket.DataTable.DataRow(
                                        cells = cells?.map { cell ->
                                            with(cell) {
                                                DataBasket.DataMerchantBasket.DataTable.DataRow.DataCell(
                                                    text = text,
                                                    type = type
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    }
                },
                additionalShippingInformation = additionalShippingInformation?.let {
                        with(it) {
                            // freeDeliveryLimit and each option's costs reuse titleAndValueMapper;
                            // deliveryOption and carrier are copied unchanged, and a null options
                            // list stays null.
                            DataBasket.DataMerchantBasket.DataAdditionalShippingInformation(
                                freeDeliveryLimit = freeDeliveryLimit?.let { freeDeliveryLimit -> titleAndValueMapper.map(freeDeliveryLimit) },
                                options = options?.map { option ->
                                    with(option) {
                                        DataBasket.DataMerchantBasket.DataAdditionalShippingInformation.DataOption(
                                            deliveryOption = deliveryOption,
                                            carrier = carrier,
                                            costs = costs?.let { costs -> titleAndValueMapper.map(costs) }
                                        )
                                    }
                                }
                            )
                        }
                    },
                rawValues = rawValues?.let {
                    with(it) {
                        // Holds the merchant-level raw values, a separate type from the
                        // basket-level DataBasket.DataRawValues; all eight fields are copied by
                        // name without conversion.
                        DataBasket.DataMerchantBasket.DataRawValues(
                            articlePrice = articlePrice,
                            bulkyGoodsAmountReached = bulkyGoodsAmountReached,
                            totalPrice = totalPrice,
                            serviceType = serviceType,
                            productCount = productCount,
                            minimumOrderAmount = minimumOrderAmount,
                            serviceStoreId = serviceStoreId,
                            serviceZip = serviceZip
                        )
                    }
                }
            )
        }
}
