package de.mineto.app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.ListSteps.scrollTo
import de.mineto.app.ListSteps.scrollUntil
import de.mineto.app.ShopSteps.bringOnScreen
import de.mineto.app.ShopSteps.scrollToRow
import de.mineto.app.ShopSteps.shown
import de.mineto.app.components.products.ui.widgets.ProductListBulkLineItemView
import de.mineto.app.components.recipes.ui.RecipeDetailsActivity
import de.mineto.app.components.recipes.ui.RecipeShopIngredientsActivity
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemCountView
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperActivity
import de.mineto.app.components.shoppinglist.show.ShoppingListFragment
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import de.mineto.local.database.shoppinglist.model.DatabaseShoppingListItem
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * J20 from the start: the shopping list's "buy online" sends its texts to the stand-in's product matching, the mapper
 * shows the matches per text (a choice where there are several, the empty state where there is none) and puts the
 * chosen products in the stand-in's basket.
 */
@RunWith(RobolectricTestRunner::class)
class ProductMapperJ20Test {

    @Before
    fun frames() = ShopSteps.frameByFrame()

    /** Logged in with a delivery service and [items] on the shopping list; "buy online" opens the mapper. */
    private fun mapperFor(vararg items: String): ActivityController<ShoppingListProductMapperActivity> {
        val main = Ui.launch()
        Ui.logIn(main)
        ShopSteps.chooseDelivery()
        Completable.fromAction { Ui.component.database().shoppingListItemsDao().insert(items.map { DatabaseShoppingListItem(it) }) }
            .subscribeOn(Schedulers.io()).blockingAwait()
        main.get().findViewById<View>(R.id.navShoppingList).performClick()
        Ui.waitFor("the shopping list") { main.get().supportFragmentManager.findFragmentById(R.id.contentView) is ShoppingListFragment }
        main.get().findViewById<View>(R.id.cartButton).performClick()
        Ui.waitFor("the product mapper") { org.robolectric.Shadows.shadowOf(main.get()).peekNextStartedActivity() != null }
        return ShopSteps.started(main.get(), ShoppingListProductMapperActivity::class.java)
    }

    private fun ShoppingListProductMapperActivity.row(text: String): View {
        val list = findViewById<RecyclerView>(R.id.ingredientProductList)
        return (0 until list.childCount).map(list::getChildAt).first { text in it.shownTexts() }
    }

    @Test
    fun j20_buyOnlineShowsTheMatchesPerTextAndPutsTheChosenOnesInTheBasket() {
        val launched = mapperFor("Milch", "Spaghetti", "Einhornfutter")
        ShopSteps.waitForTexts("Milch", "Frische Vollmilch 3,5%", "1,19 €", "Spaghetti") { launched.get().shownTexts() }

        // Turned (the activity made anew), the kept fragment shows its rows in the new activity, which counts the adds below.
        // Robolectric's recreate waits for the new window's first frame, so frames run on their own (a pending one first) while it turns.
        ShadowChoreographer.setPaused(false)
        Ui.idle()
        val mapper = launched.recreate().get()
        ShopSteps.frameByFrame()
        ShopSteps.waitForTexts("Milch", "Frische Vollmilch 3,5%", "1,19 €", "Spaghetti") { mapper.shownTexts() }

        // Two matches for "Milch": a choice of both; one for "Spaghetti": no choice; none for the third: the empty row.
        val milk = mapper.row("Milch")
        val choice = milk.findViewById<RecyclerView>(R.id.productRecyclerView)
        assertEquals(2, choice.adapter!!.itemCount)
        assertFalse(mapper.row("Spaghetti").findViewById<View>(R.id.productList).isShown)
        mapper.findViewById<RecyclerView>(R.id.ingredientProductList).scrollToRow(2)
        val none = mapper.row("Einhornfutter")
        assertNull(none.findViewById<View>(R.id.productViewContainer))
        assertEquals(listOf("Einhornfutter"), none.shownTexts())
        mapper.findViewById<RecyclerView>(R.id.ingredientProductList).scrollToRow(0)

        // The second milk, two of it, into the basket; then one spaghetti.
        choice.getChildAt(1).performClick()
        Ui.waitFor("the oat milk") { "Bio Hafermilch" in mapper.row("Milch").shownTexts() && "Frische Vollmilch 3,5%" !in mapper.row("Milch").shownTexts() }
        val oat = mapper.row("Milch").all().filterIsInstance<ProductListBulkLineItemView>().first { "Bio Hafermilch" in it.shownTexts() }
        oat.bringOnScreen().shown(R.id.increase).performClick()
        assertTrue("2" in oat.shownTexts())
        oat.shown(R.id.addToBasketView).performClick()
        Ui.waitFor("the oat milk in the basket") { mapper.shownTexts().contains(Ui.app.getString(R.string.favorites_detail_to_basket_success_message, 2)) }
        mapper.row("Spaghetti").bringOnScreen().shown(R.id.addToBasketView).performClick()
        Ui.waitFor("the spaghetti in the basket") { mapper.shownTexts().contains(Ui.app.getString(R.string.favorites_detail_to_basket_success_message, 1)) }
        assertEquals(3, mapper.totalProductAddedCount)

        mapper.window.decorView.all().filterIsInstance<BasketItemCountView>().first().performClick()
        val basket = ShopSteps.started(mapper, BasketActivity::class.java).get()
        ShopSteps.waitForTexts("Bio Hafermilch", "3,58 €", "Spaghetti", "0,99 €") { basket.shownTexts() }
        assertFalse(basket.shownTexts().contains("Frische Vollmilch 3,5%"))
    }

    @Test
    fun j20_aRecipeForOtherPortionsShowsItsIngredientsScaledToThem() {
        // The recipe's "Shop ingredients" matches its ingredients (for its 2 portions); the mapper then opens for 4.
        val main = Ui.launch().get()
        ShopSteps.chooseDelivery()
        main.findViewById<View>(R.id.navRecipes).performClick()
        Ui.waitFor("the recipes") { main.findViewById<RecyclerView>(R.id.recipeRecyclerView)?.childCount ?: 0 > 1 }
        main.findViewById<RecyclerView>(R.id.recipeRecyclerView).scrollUntil { "Bananen-Hafer-Shake" in main.shownTexts() }
        main.clickText("Bananen-Hafer-Shake")
        val recipe = Ui.next(main, RecipeDetailsActivity::class.java).get()
        Ui.waitFor("the ingredients") { recipe.findViewById<View>(R.id.ingredientsContainer)?.isShown == true }
        recipe.scrollTo("Shop ingredients")
        recipe.clickText("Shop ingredients")
        Ui.waitFor("the hand-over to the mapper") { org.robolectric.Shadows.shadowOf(recipe).peekNextStartedActivity() != null }
        val intent = RecipeShopIngredientsActivity.newIntent(recipe, "Bananen-Hafer-Shake", portions = 4, basePortions = 2)
        val mapper = Robolectric.buildActivity(RecipeShopIngredientsActivity::class.java, intent).setup().get()
        ShopSteps.waitForTexts("4 Stk Bananen", "1000 ml Hafermilch") { mapper.shownTexts() }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
