/*
 * Runs the recipe screens end to end under Robolectric against the BackendStandIn class rule,
 * starting every test from the launcher through Ui. openRecipes waits for the drawer's recipe
 * overview to load. openRecipe builds on it by scrolling that overview and opening a recipe. The
 * tests then check category lists, a recipe's ingredients and preparation, its hand-over to the
 * shopping list and the shop, deep links by name, and the recipe search.
 */
package de.mineto.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.ListSteps.onTheList
import de.mineto.app.ListSteps.scrollTo
import de.mineto.app.ListSteps.scrollUntil
import de.mineto.app.components.recipes.ui.RecipeDetailsActivity
import de.mineto.app.components.recipes.ui.RecipeListActivity
import de.mineto.app.components.recipes.ui.RecipeShopIngredientsActivity
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.search.ui.SearchActivity
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J65, J66 and J67 from the start: the drawer's recipes list the stand-in's recipes and categories, a recipe shows its
 * ingredients and preparation and puts them on the shopping list or hands them to the shop, the search finds recipes.
 */
@RunWith(RobolectricTestRunner::class)
class RecipesJ65Test {

    /**
     * The three titles the backend serves. j65 needs all of them somewhere in the overview, and it
     * treats every one except the shake as a recipe that the "Vegan" list must not show.
     */
    private val titles = listOf("Spaghetti mit Tomatensauce", "Bananen-Hafer-Shake", "Gemüsereis mit Tomaten")

    /** Launcher → drawer "Recipes", with the first recipes shown. */
    private fun openRecipes(): MainActivity {
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navRecipes).performClick()
        // Both conditions matter: the heading can appear before the rows do. Waiting for more than
        // one child keeps later scrolls and clicks from running against an overview that holds
        // only part of its rows.
        Ui.waitFor("the recipes") { "Recipe of the day" in main.shownTexts() && main.findViewById<RecyclerView>(R.id.recipeRecyclerView).childCount > 1 }
        return main
    }

    /** Scrolls the overview (or a list) until [title] shows and opens its recipe. */
    private fun MainActivity.openRecipe(title: String): RecipeDetailsActivity {
        findViewById<RecyclerView>(R.id.recipeRecyclerView).scrollUntil { title in shownTexts() }
        clickText(title)
        // Ui.next yields the controller of the activity the overview started; get() hands back the
        // created recipe screen for the caller to query.
        return Ui.next(this, RecipeDetailsActivity::class.java).get()
    }

    @Test
    fun j65_theOverviewListsRecipesAndACategoryOpensItsList() {
        val main = openRecipes()
        // These texts are on screen before any scrolling, so the category chips sit near the top
        // of the overview.
        assertTrue(main.shownTexts().containsAll(listOf("Recipe of the day", "Vegetarisch", "Schnell", "Vegan")))
        // With a condition that never holds, scrollUntil goes as far as it can, and the texts it
        // returns must contain all three titles, including ones far down the list.
        val shown = main.findViewById<RecyclerView>(R.id.recipeRecyclerView).scrollUntil { false }
        assertTrue(shown.containsAll(titles))
        // Back to the top so that "Vegan", seen there before scrolling, is on screen again for
        // clickText; Ui.idle lets the scroll settle first.
        main.findViewById<RecyclerView>(R.id.recipeRecyclerView).scrollToPosition(0)
        Ui.idle()

        main.clickText("Vegan")
        val list = Ui.next(main, RecipeListActivity::class.java).get()
        Ui.waitFor("the category's recipes") { "Bananen-Hafer-Shake" in list.shownTexts() }
        // Only the known titles are checked, so an unexpected recipe outside the three would not
        // fail this assertion.
        assertTrue(list.shownTexts().none { it in titles && it != "Bananen-Hafer-Shake" })
    }

    @Test
    fun j66_aRecipeShowsItsIngredientsAndPreparationAndPutsThemOnTheListOrInTheShop() {
        val recipe = openRecipes().openRecipe("Bananen-Hafer-Shake")
        // The ingredients container has to be shown before scrolling to a row inside it.
        Ui.waitFor("the ingredients") { recipe.findViewById<View>(R.id.ingredientsContainer)?.isShown == true }
        recipe.scrollTo("2 Stk Bananen")
        assertTrue(recipe.shownTexts().containsAll(listOf("2 Stk Bananen", "500 ml Hafermilch")))

        recipe.scrollTo("Put on shopping list")
        recipe.clickText("Put on shopping list")
        // onTheList reads the shopping list, so this checks the ingredients were really stored and
        // not just that the button reacted.
        Ui.waitFor("the ingredients on the list") { onTheList().containsAll(listOf("2 Stk Bananen", "500 ml Hafermilch")) }
        Ui.waitFor("the message") { "The ingredients of Bananen-Hafer-Shake are on your shopping list." in recipe.shownTexts() }

        // "Shop ingredients" needs a shop service: without one the service chooser comes first.
        recipe.scrollTo("Shop ingredients")
        recipe.clickText("Shop ingredients")
        // Only the chooser's start is checked. Afterwards the same Delivery selection is written
        // into both the shop preferences and the mutable order holder, so that the second tap
        // finds a service.
        Ui.next(recipe, ServiceChooserActivity::class.java)
        val delivery = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        Ui.component.shopPreferences().shopServiceSelection = delivery
        Ui.component.mutableOrderHolder().shopServiceSelection = delivery
        recipe.clickText("Shop ingredients")
        // The start happens asynchronously: peekNextStartedActivity waits without taking the
        // intent, and nextStartedActivity then takes it.
        Ui.waitFor("the hand-over to the shop") { shadowOf(recipe).peekNextStartedActivity() != null }
        val shop = shadowOf(recipe).nextStartedActivity
        assertEquals(RecipeShopIngredientsActivity::class.java.name, shop.component!!.className)
        assertEquals("Bananen-Hafer-Shake", shop.getStringExtra("BUNDLE_KEY_TITLE"))
        // The default of 0 makes a missing extra fail as well as a wrong portion count.
        assertEquals(2, shop.getIntExtra("BUNDLE_KEY_NUMBER_OF_PORTIONS", 0))

        recipe.scrollTo("Preparation")
        recipe.clickText("Preparation")
        Ui.waitFor("the steps") { recipe.findViewById<View>(R.id.stepsContainer)?.isShown == true }
        recipe.scrollTo("Step 1")
        assertTrue(recipe.shownTexts().containsAll(listOf("Step 1", "Bananen schälen.", "Step 2", "Mit der Hafermilch fein pürieren.")))
    }

    @Test
    fun j66_aRecipeOpensByNameAndAnUnknownNameShowsTheError() {
        // The controller is kept so newIntent can hand both deep links to the same launcher
        // activity.
        val launched = Ui.launch()
        launched.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rewe://rezepte/spaghetti-mit-tomatensauce")))
        val byName = Ui.next(launched.get(), RecipeDetailsActivity::class.java).get()
        Ui.waitFor("the recipe by name") { byName.findViewById<View>(R.id.ingredientsContainer)?.isShown == true }
        byName.scrollTo("500 g Spaghetti")
        assertTrue("500 g Spaghetti" in byName.shownTexts())

        // A name the backend does not know; the details screen still opens and must show its error
        // view.
        launched.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rewe://rezepte/pizza-hawaii")))
        val unknown = Ui.next(launched.get(), RecipeDetailsActivity::class.java).get()
        Ui.waitFor("the error state") { unknown.findViewById<View>(R.id.errorStateView).onScreen() }
        // The toolbar stays above the error, with its way back.
        val up = unknown.findViewById<Toolbar>(R.id.toolbar).all().first { it.contentDescription == unknown.getString(R.string.abc_action_bar_up_description) }
        assertTrue(up.onScreen())
        up.performClick()
        Ui.idle()
        // isFinishing after the tap shows that the up button closes the screen even in the error
        // state.
        assertTrue(unknown.isFinishing)
    }

    @Test
    fun j67_theSearchListsTheMatchingRecipesOrItsEmptyState() {
        val main = openRecipes()
        // The search opens from the overview's toolbar menu item, clicked through the shadow.
        shadowOf(main).clickMenuItem(R.id.recipes_search)
        val search = Ui.next(main, SearchActivity::class.java).get()
        // The edit text is looked up inside the search view.
        val field = search.findViewById<View>(R.id.searchView).findViewById<EditText>(R.id.searchEditText)

        field.setText("Tomaten")
        Ui.waitFor("the matching recipes") { search.shownTexts().containsAll(listOf("Spaghetti mit Tomatensauce", "Gemüsereis mit Tomaten")) }
        // Only the two tomato titles may match; the shake must stay out of the results.
        assertTrue("Bananen-Hafer-Shake" !in search.shownTexts())

        field.setText("Pizza")
        Ui.waitFor("the empty state") { "No results for \"Pizza\"." in search.shownTexts() }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
