/*
 * Shows one recipe's details: it loads a single RecipeDetails value, indexes it with Firebase App
 * Indexing, tracks it and renders the title, cooking time, difficulty and a child fragment that
 * switches between ingredients and preparation. Dependencies are injected in onAttach from the
 * hosting RecipeDetailsActivity, so they are ready before onCreate. The loaded details stay in a
 * lateinit field, and later resumes reuse it instead of subscribing again. The fragment also
 * passes shopping-list item counts from a presenter to a menu counter delegate, and sets the
 * activity's collapsing toolbar title from the scroll position.
 */
package de.mineto.app.components.recipes.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Indexables

import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate
import de.mineto.app.components.appindexing.ReweUrl
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.recipes.detail.RecipeDetailsSource
import de.mineto.app.components.recipes.models.RecipeDetails
import de.mineto.app.components.shoppinglist.count.ShoppingListCounterDelegate
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingRecipe
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter
import de.mineto.presentation.shoppinglist.itemcount.view.ShoppingListItemCountView

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_recipe_detail.*

class RecipeDetailFragment : BaseFragment(), FirebaseUserActionsDelegate.AppIndexingActionProvider, ShoppingListItemCountView {

    companion object {
        /**
         * Tags used when the child fragments are added, so replaceFragment can find an existing
         * child by tag.
         */
        private const val FRAGMENT_KEY_INGREDIENTS = "FRAGMENT_KEY_INGREDIENTS"
        private const val FRAGMENT_KEY_PREPARATION = "FRAGMENT_KEY_PREPARATION"

        /**
         * Every argument is optional, and nulls are put into the Bundle as they are.
         */
        fun newInstance(recipeId: String? = null, colors: RecipeUtils.DetailColors? = null, slug: String? = null) = RecipeDetailFragment().apply {
            arguments = Bundle().apply {
                putString("BUNDLE_KEY_RECIPE_ID", recipeId)
                putParcelable("BUNDLE_KEY_COLORS", colors)
                putString("BUNDLE_KEY_RECIPE_SLUG", slug)
            }
        }
    }

    // Lazy, so it is built on first use in onCreate, after the fragment exists.
    private val shoppingListCounterDelegate by lazy { ShoppingListCounterDelegate(this) }

    @Inject lateinit var recipesDetailsSource: RecipeDetailsSource
    @Inject lateinit var firebaseAppIndex: FirebaseAppIndex
    @Inject lateinit var firebaseUserActionsDelegate: FirebaseUserActionsDelegate
    @Inject lateinit var shoppingListItemCountPresenter: ShoppingListItemCountPresenter
    @Inject lateinit var tracker: Tracker

    // Cached child fragments, used only when the child fragment manager has no fragment under the
    // matching tag.
    private var ingredientsFragment: RecipeIngredientsFragment? = null
    private var preparationFragment: RecipePreparationFragment? = null

    // Set only by the first value from the details source. onResume, provideAction and
    // onScrollChange check isInitialized before reading it.
    private lateinit var recipeDetails: RecipeDetails

    // The load still running. It is disposed in onPause, so no value is handled while the fragment
    // is paused.
    private var detailsSubscription: Disposable? = null

    // The cast throws ClassCastException if the host is any other activity. Injection must finish
    // before any @Inject field is read.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as RecipeDetailsActivity)
                .activityComponent
                .recipeDetailsFragmentComponent(ShoppingListItemCountModule(this))
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarActivity.useUpAsBack = true
        shoppingListCounterDelegate.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
            = inflater.inflate(R.layout.fragment_recipe_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with destroy in onDestroyView.
        shoppingListItemCountPresenter.create()
    }

    // Runs again on every resume that already has data, so the listener is set again each time.
    private fun renderDetails(recipeDetails: RecipeDetails) {
        title.text = recipeDetails.title

        ingredientsPreparationGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.ingredientButton -> replaceFragment(FRAGMENT_KEY_INGREDIENTS)
                R.id.preparationButton -> replaceFragment(FRAGMENT_KEY_PREPARATION)
            }
        }

        val cookingTime = RecipeUtils.calculateCookingTimeToDisplay(recipeDetails.totalTimeInMinutes, recipeDetails.preparationTimeInMinutes, recipeDetails.cookingTimeInMinutes)
        recipeAttributesView.apply {
            setCookingTimeText(getString(R.string.recipes_cooking_time_min, cookingTime))
            // A null difficulty shows as 0.
            setDifficultyCount(recipeDetails.difficulty ?: 0)
        }

        // Adds the ingredients tab only when no child exists yet, so a restored or chosen child is
        // kept.
        if (childFragmentManager.fragments.isEmpty()) {
            showIngredientsFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        firebaseUserActionsDelegate.onStart(this)
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
        // Once the details are loaded they are reused, so tracking fires on every resume but the
        // source is read only once.
        if (::recipeDetails.isInitialized) {
            trackRecipeDetail(recipeDetails)
            renderDetails(recipeDetails)
        } else {
            subscribeToDetailsUpdate()
        }
    }

    private fun subscribeToDetailsUpdate() {
        detailsSubscription = recipesDetailsSource
                .getSource()
                .take(1)
                .subscribe {
                    recipeDetails = it

                    firebaseAppIndex.update(createIndexable(it))

                    // If the fragment is not visible when the value arrives, the details are
                    // stored but rendered and tracked only on the next onResume.
                    if (isVisible) {
                        trackRecipeDetail(it)
                        renderDetails(it)
                    }
                }
    }

    override fun onPause() {
        // If the load had not finished, recipeDetails stays uninitialized, so the next onResume
        // subscribes again.
        detailsSubscription?.dispose()
        detailsSubscription = null
        super.onPause()
    }

    override fun onStop() {
        firebaseUserActionsDelegate.onStop(this)
        super.onStop()
    }

    override fun onDestroyView() {
        shoppingListItemCountPresenter.destroy()
        super.onDestroyView()
    }

    private fun trackRecipeDetail(recipeDetails: RecipeDetails) {
        tracker.trackRecipeDetail(TrackingRecipe.from(recipeDetails)).publish()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        shoppingListCounterDelegate.onCreateOptionsMenu(menu, inflater)
        shoppingListCounterDelegate.setTextColor(R.color.app_turquoise)
    }

    override fun provideAction(): Action {
        val initialized = ::recipeDetails.isInitialized
        val uri = if (initialized) recipeDetails.detailUrl.removePrefix("http://").removePrefix("https://") else ""
        val title = if (initialized) recipeDetails.title else ""
        val reweUrl = ReweUrl("https", uri)

        return Action.Builder(Action.Builder.VIEW_ACTION)
                .setObject(title, reweUrl.toAppUri().toString(), reweUrl.toWebUrl())
                .setActionStatus(Action.Builder.STATUS_TYPE_COMPLETED)
                .build()
    }

    private fun createIndexable(details: RecipeDetails): Indexable =
            Indexables.digitalDocumentBuilder()
                    .setName(details.title)
                    .setUrl(details.detailUrl)
                    .apply {
                        // An image is set only when the recipe has at least one image URL.
                        details.imageUrls.firstOrNull()?.let { setImage(it) }
                    }
                    .build()

    // Shows the recipe title in the toolbar once the scroll passes one third of the title view.
    // For example, with title.top 200 and height 90, the threshold is 230: scrollY 230 shows the
    // title and 229 clears it.
    fun onScrollChange(scrollView: NestedScrollView) {
        if (!::recipeDetails.isInitialized) return

        val scrollY = scrollView.scrollY
        val titleTop = title.top

        val collapsingToolbarTitle = if (scrollY >= (titleTop + title.height / 3)) {
            recipeDetails.title
        } else {
            ""
        }

        (activity as? RecipeDetailsActivity)?.apply {
            // Assigns only on a change, so repeated scroll events do not set the same value again.
            if (this.collapsingToolbarTitle != collapsingToolbarTitle) {
                this.collapsingToolbarTitle = collapsingToolbarTitle
            }
        }
    }

    private fun showIngredientsFragment() {
        replaceFragment(FRAGMENT_KEY_INGREDIENTS)
    }

    // Uses the child found by tag first, then the cached field, and only then a new instance built
    // from recipeDetails. Any other key throws NotImplementedError.
    private fun replaceFragment(fragmentKey:String) {
        val fragmentByTag = childFragmentManager.findFragmentByTag(fragmentKey)
        val fragment = fragmentByTag ?: when (fragmentKey) {
            FRAGMENT_KEY_INGREDIENTS -> ingredientsFragment ?: RecipeIngredientsFragment
                    .newInstance(recipeDetails.serving)
                    .also { ingredientsFragment = it }
            FRAGMENT_KEY_PREPARATION -> preparationFragment ?: RecipePreparationFragment
                    .newInstance(recipeDetails.preparation)
                    .also { preparationFragment = it }
            else -> throw NotImplementedError("No fragment configured for the key<$fragmentKey>!")
        }
        // Replacing under the same tag keeps one child in inPrepContainer at a time.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.inPrepContainer, fragment, fragmentKey)
                .commit()
    }

    // Called by the presenter through ShoppingListItemCountView, and forwarded to the menu
    // counter.
    override fun updateItemCount(itemCount: Int) {
        shoppingListCounterDelegate.itemCount = itemCount
    }
}
