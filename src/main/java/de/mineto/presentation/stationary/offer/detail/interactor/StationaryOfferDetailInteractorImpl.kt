/*
 * Implements the offer-detail interactor by handing each call to a domain use case and adapting
 * the result. Offer lookups are mapped into presentation models, the membership check passes
 * through unchanged, and a toggle is reduced to one boolean.
 */
package de.mineto.presentation.stationary.offer.detail.interactor

import de.mineto.domain.offer.usecase.GetOfferByIdUseCase
import de.mineto.domain.shoppinglist.usecase.IsItemOnShoppingListUseCase
import de.mineto.domain.shoppinglist.usecase.ToggleItemOnShoppingListUseCase
import de.mineto.presentation.stationary.offer.mapper.PresentationOfferMapper
import de.mineto.presentation.stationary.offer.model.PresentationOffer

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class StationaryOfferDetailInteractorImpl @Inject constructor(
    private val getOfferByIdUseCase: GetOfferByIdUseCase,
    private val isItemOnShoppingListUseCase: IsItemOnShoppingListUseCase,
    private val toggleItemOnShoppingListUseCase: ToggleItemOnShoppingListUseCase,
    private val mapper: PresentationOfferMapper) : StationaryOfferDetailInteractor {

    /**
     * The use case's Flowable is returned as is, so it may emit more than once for the same title.
     */
    override fun isOfferOnShoppingList(title: String): Flowable<Boolean> {
        return isItemOnShoppingListUseCase.execute(IsItemOnShoppingListUseCase.Params(title))
    }

    /**
     * InParams takes imageUrl before categoryId, the reverse of this method's parameter order, and
     * the emitted result keeps only its alreadyOnList flag.
     */
    override fun toggleOnShoppingList(title: String, categoryId: String?, imageUrl: String?): Single<Boolean> {
        return toggleItemOnShoppingListUseCase
            .execute(ToggleItemOnShoppingListUseCase.InParams(title, imageUrl, categoryId)).map { t -> t.alreadyOnList }
    }

    override fun getOfferById(offerId: String): Single<PresentationOffer> {
        return getOfferByIdUseCase.execute(GetOfferByIdUseCase.Params(offerId)).map { mapper.map(it) }
    }
}
