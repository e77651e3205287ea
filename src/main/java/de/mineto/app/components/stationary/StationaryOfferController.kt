/*
 * Fetches offers for a market from OfferApi, keeps only the successful response body, maps it to
 * the legacy StationaryOffers model and orders the offers by the number inside their category id.
 * The ordering works on a copy, so the mapped result is never changed in place.
 */
package de.mineto.app.components.stationary

import de.mineto.api.offer.OfferApi
import de.mineto.app.components.products.data.OfferSearchToLegacyMapper
import de.mineto.app.components.stationary.models.StationaryOffers
import de.mineto.app.rx.mapSuccessBody
import io.reactivex.Single
import java.util.Comparator
import javax.inject.Inject

class StationaryOfferController @Inject constructor(
    private val offerApi: OfferApi,
    private val offerSearchToLegacyMapper: OfferSearchToLegacyMapper
) {

    /**
     * marketId is handed to the search unchanged, null included.
     */
    fun requestOffers(marketId: String?): Single<StationaryOffers> {
        return offerApi.search(marketId)
            .mapSuccessBody()
            .map { offerSearchToLegacyMapper.map(it) }
            .map { sortByCategory(it) }
    }

    private fun sortByCategory(offers: StationaryOffers): StationaryOffers {
        // A null or "UNDEFINED" categoryId gets Int.MAX_VALUE so those offers sort last;
        // sortedWith is stable, so equal keys keep the received order. Example: "cat12", null,
        // "cat3" come out as "cat3", "cat12", null.
        return offers.copy(
            offers = offers.offers.sortedWith(Comparator { offer1, offer2 ->
                val offerCategory1 =
                    if (offer1.categoryId == "UNDEFINED" || offer1.categoryId == null) Int.MAX_VALUE else
                        categoryIdFromString(offer1.categoryId!!)

                val offerCategory2 =
                    if (offer2.categoryId == "UNDEFINED" || offer2.categoryId == null) Int.MAX_VALUE else
                        categoryIdFromString(offer2.categoryId!!)

                offerCategory1.compareTo(offerCategory2)
            })
        )
    }

    /**
     * Only the digits are kept, so "cat_07" becomes 7. A string with no digits, or more than Int
     * can hold, makes toInt throw, and inside map that ends the Single with an error.
     */
    private fun categoryIdFromString(s: String): Int {
        return s.replace("\\D+".toRegex(), "").toInt()
    }
}
