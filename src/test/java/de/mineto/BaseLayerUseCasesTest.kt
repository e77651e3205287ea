/*
 * Tests shopping-list, shop-service, tracking and category use cases against small in-memory
 * fakes, checking how each use case branches on its inputs. The fakes record calls instead of
 * changing state. FakeShoppingList keeps its starting items fixed and appends to added and
 * deleted. FakeShopServices returns one stored service and one fetch result, and the parcel
 * provider reports a single availability. Results are read with blockingGet, blockingAwait or
 * test(), so each assertion runs after the use case's Rx chain has finished or failed.
 */
package de.mineto

import de.mineto.domain.category.model.Category
import de.mineto.domain.category.repository.CategoryRepository
import de.mineto.domain.category.usecase.GetCategoriesInStoreUseCase
import de.mineto.domain.recommendation.model.Recommendation
import de.mineto.domain.recommendation.repository.RecommendationRepository
import de.mineto.domain.recommendation.usecase.GetRecommendationUseCase
import de.mineto.domain.shop.service.CheckValidShopServiceUseCase
import de.mineto.domain.shop.service.DomainPickupMarket
import de.mineto.domain.shop.service.DomainShopService
import de.mineto.domain.shop.service.DomainShopServiceInfo
import de.mineto.domain.shop.service.FetchAvailableShopServiceUseCase
import de.mineto.domain.shop.service.ParcelShopServiceAvailabilityData
import de.mineto.domain.shop.service.ParcelShopServiceAvailabilityProvider
import de.mineto.domain.shop.service.ShopServiceRepository
import de.mineto.domain.shop.service.ShopServiceValidity
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase
import de.mineto.domain.shoppinglist.usecase.DeleteCompletedShoppingListItemsUseCase
import de.mineto.domain.shoppinglist.usecase.DeleteShoppingListItemUseCase
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemsUseCase
import de.mineto.domain.shoppinglist.usecase.GetShoppingListTrackingUseCase
import de.mineto.domain.shoppinglist.usecase.IsItemOnShoppingListUseCase
import de.mineto.domain.shoppinglist.usecase.ToggleItemOnShoppingListUseCase
import de.mineto.domain.store.StoreProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Domain use cases that branch on their inputs.
 */
class BaseLayerUseCasesTest {

    /** In-memory list; records what was added and deleted. */
    private class FakeShoppingList(var items: List<ShoppingListItem> = emptyList()) : ShoppingListRepository {
        /**
         * Each add call appends its item here. The items list itself never changes, so later fetch
         * and isItemOnList calls still see the starting list.
         */
        val added = mutableListOf<ShoppingListItem>()
        /**
         * Holds one entry per delete call, containing that call's whole batch of titles. A single
         * call with two titles therefore shows up as one inner list.
         */
        val deleted = mutableListOf<List<String>>()
        override fun fetch(): Flowable<List<ShoppingListItem>> = Flowable.just(items)
        override fun getItemCount(): Flowable<Int> = Flowable.just(items.size)
        /**
         * fromAction defers the recording until subscription. So added and deleted grow only when
         * a use case actually subscribes to the Completable it gets back.
         */
        override fun add(item: ShoppingListItem) = Completable.fromAction { added += item }
        override fun update(item: ShoppingListItem): Completable = Completable.complete()
        override fun delete(items: List<String>) = Completable.fromAction { deleted += items }
        override fun isItemOnList(title: String): Flowable<Boolean> = Flowable.just(items.any { it.title == title })
        override fun syncLocalAndRemote(): Completable = Completable.complete()
    }

    /**
     * Builds a fresh toggle use case whose check, add and delete steps all share the one fake, so
     * its records reflect every step.
     */
    private fun toggle(list: FakeShoppingList) = ToggleItemOnShoppingListUseCase(
        IsItemOnShoppingListUseCase(list), AddItemToShoppingListUseCase(list), DeleteShoppingListItemUseCase(list)
    )

    @Test
    fun toggleDeletesAnItemOnTheListAndAddsOneThatIsNot() {
        val list = FakeShoppingList(listOf(ShoppingListItem("Milk")))
        // Milk is among the starting items, so the toggle takes the delete branch.
        val removed = toggle(list).execute(ToggleItemOnShoppingListUseCase.InParams("Milk")).blockingGet()
        // After a removal the expected OutParams carries alreadyOnList = false. After an add,
        // further down, it carries true.
        assertEquals(ToggleItemOnShoppingListUseCase.OutParams("Milk", alreadyOnList = false), removed)
        assertEquals(listOf(listOf("Milk")), list.deleted)

        // Eggs is not in the starting items, and deletes never change them, so this toggle adds.
        // imageUrl and categoryId land in the item's second and third positions.
        val added = toggle(list).execute(ToggleItemOnShoppingListUseCase.InParams("Eggs", imageUrl = "img", categoryId = "c1")).blockingGet()
        assertEquals(ToggleItemOnShoppingListUseCase.OutParams("Eggs", alreadyOnList = true), added)
        assertEquals(listOf(ShoppingListItem("Eggs", "img", "c1")), list.added)
    }

    @Test
    fun deleteCompletedRemovesOnlyCompletedTitles() {
        val list = FakeShoppingList(listOf(ShoppingListItem("Milk", completed = true), ShoppingListItem("Eggs"), ShoppingListItem("Tea", completed = true)))
        DeleteCompletedShoppingListItemsUseCase(GetShoppingListItemsUseCase(list), list).execute().blockingAwait()
        // Only the completed Milk and Tea are sent, in list order and in one delete call. The open
        // Eggs stays.
        assertEquals(listOf(listOf("Milk", "Tea")), list.deleted)
    }

    @Test
    fun trackingCountsOpenItemsAndSurvivesAMissingRecommendation() {
        val list = FakeShoppingList(listOf(ShoppingListItem("Milk", completed = true), ShoppingListItem("Eggs"), ShoppingListItem("Tea")))
        val recommendation = GetRecommendationUseCase(object : RecommendationRepository {
            // This recommendation source always fails, yet the tracking result must still arrive,
            // counting zero recommendations.
            override fun fetch(): Single<Recommendation> = Single.error(IllegalStateException("offline"))
        })
        val data = GetShoppingListTrackingUseCase(GetShoppingListItemsUseCase(list), recommendation).execute().blockingGet()
        // Of three items one is completed, so the two open ones give "2" for both products and
        // units. Every total is a string.
        assertEquals("2", data.totalProducts)
        assertEquals("2", data.totalUnits)
        assertEquals("0", data.totalRecommendations)
    }

    private fun shopService(types: List<String>, lsfk: Boolean = false) = DomainShopService(types, "s1", "50667", "50667", lsfk)

    /**
     * fetchLocal answers with the stored service. fetch answers every zip code with the same info,
     * which by default never emits, so a blockingGet waiting on it would not return.
     */
    private class FakeShopServices(val local: DomainShopService? = null, val info: Single<DomainShopServiceInfo> = Single.never()) : ShopServiceRepository {
        override fun fetch(zipCode: String) = info
        override fun fetchLocal() = local
        override fun select(service: DomainShopService): Completable = Completable.complete()
        override fun sendEmailToSubscribe(zipCode: String, email: String): Completable = Completable.complete()
    }

    /**
     * cachedData and streamData report the same availability, so a use case gets one answer
     * whichever it reads.
     */
    private fun parcel(available: Boolean) = object : ParcelShopServiceAvailabilityProvider {
        override val cachedData = ParcelShopServiceAvailabilityData(available)
        override val streamData: Flowable<ParcelShopServiceAvailabilityData> = Flowable.just(cachedData)
    }

    @Test
    fun storedShopServiceIsInvalidWhenParcelIsUnavailableOrItIsLsfk() {
        fun check(local: DomainShopService?, parcelAvailable: Boolean) =
            CheckValidShopServiceUseCase(FakeShopServices(local), parcel(parcelAvailable)).execute().blockingGet()
        // A PARCEL service is invalid while parcel is unavailable.
        assertEquals(ShopServiceValidity.InvalidParcelUnavailable, check(shopService(listOf("PARCEL"), lsfk = true), false))
        // With parcel available the same service is valid, so lsfk alone does not invalidate a
        // PARCEL service.
        assertEquals(ShopServiceValidity.Valid, check(shopService(listOf("PARCEL"), lsfk = true), true))
        // A DELIVERY service with lsfk set is invalid for that reason, even though parcel is
        // available.
        assertEquals(ShopServiceValidity.InvalidIsLSFK, check(shopService(listOf("DELIVERY"), lsfk = true), true))
        // Parcel availability does not affect a DELIVERY service without lsfk.
        assertEquals(ShopServiceValidity.Valid, check(shopService(listOf("DELIVERY")), false))
        // With no stored service there is nothing to invalidate, so the result is Valid.
        assertEquals(ShopServiceValidity.Valid, check(null, false))
    }

    @Test
    fun availableServicesGainPickupFromMarketsAndAreEmptyWhenNoServiceIsOffered() {
        val market = DomainPickupMarket(
            "rewe", "Market", "Company", DomainPickupMarket.Address("50667", "Street", "Köln", "1"),
            DomainPickupMarket.GeoLocation("50.9", "6.9"), shopService(listOf("PICKUP"))
        )
        fun fetch(info: Single<DomainShopServiceInfo>) =
            FetchAvailableShopServiceUseCase(FakeShopServices(info = info)).execute(FetchAvailableShopServiceUseCase.Param("50667"))
        // The market's PICKUP service is appended after the info's own DELIVERY type. Without
        // markets, only DELIVERY remains.
        assertEquals(listOf("DELIVERY", "PICKUP"), fetch(Single.just(DomainShopServiceInfo(shopService(listOf("DELIVERY")), listOf(market)))).blockingGet())
        assertEquals(listOf("DELIVERY"), fetch(Single.just(DomainShopServiceInfo(shopService(listOf("DELIVERY")), emptyList()))).blockingGet())
        // NoServiceAvailableError becomes an empty list rather than an error.
        assertEquals(emptyList<String>(), fetch(Single.error(ShopServiceRepository.NoServiceAvailableError(RuntimeException()))).blockingGet())
        // Any other error reaches the subscriber with its type unchanged.
        fetch(Single.error(IllegalStateException("down"))).test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun categoriesNeedASelectedStore() {
        val requested = mutableListOf<String>()
        val repository = object : CategoryRepository {
            // fromCallable records the store id only on subscription, so requested lists exactly
            // the repository calls made.
            override fun fetch(storeId: String): Single<List<Category>> = Single.fromCallable { requested += storeId; emptyList<Category>() }
        }
        fun store(selected: Boolean, id: String?) = object : StoreProvider {
            override fun getStoreId() = id
            override fun isStoreSelected() = selected
        }
        // With no store selected, the use case fails with IllegalStateException and never calls
        // the repository.
        GetCategoriesInStoreUseCase(repository, store(false, "s1")).execute().test().assertError(IllegalStateException::class.java)
        // A selected store with a null id still reaches the repository and completes.
        GetCategoriesInStoreUseCase(repository, store(true, null)).execute().test().assertComplete()
        GetCategoriesInStoreUseCase(repository, store(true, "s1")).execute().test().assertComplete()
        // Only two requests were recorded: the first from the null id, the second from "s1".
        assertEquals(listOf("", "s1"), requested)
    }
}
