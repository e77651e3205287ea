/*
 * Copies a TitleAndValue's title and value into DataBasket.DataTitleAndValue without conversion.
 * ApiMerchantBasketMapper uses it for every title/value field of summaries and shipping
 * information.
 */
package de.mineto.api.basket

import de.mineto.app.api.models.shop.basket.TitleAndValue
import de.mineto.common.Mapper
import de.mineto.data.basket.DataBasket
import javax.inject.Inject

class ApiTitleAndValueBasketMapper @Inject constructor() : Mapper<TitleAndValue, DataBasket.DataTitleAndValue> {

    override fun map(from: TitleAndValue): DataBasket.DataTitleAndValue {
        return DataBasket.DataTitleAndValue(
            title = from.title,
            value = from.value
        )
    }
}
