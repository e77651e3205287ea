/*
 * Shows the recipe overview screen: a paged, sticky-header recipe list, a recipe-of-the-day
 * teaser, and app and web campaign banners. Pages are fetched through RecipesController. The
 * adapter's loading-boundary callback asks for further pages. Each page that loads is pushed to
 * Firebase App Indexing. isLoadingRecipes and currentPageToLoad are shared by every request path,
 * and onPause and onResume both adjust them. onPause disposes all subscriptions and rolls back an
 * unfinished page so that onResume can request it again. Injection in onComponentCreated has to
 * finish before onPostComponentCreated and onCreate use delegateHandler.
 */
package de.mineto.app.components.recipes.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.builders.Indexables
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

import de.mineto.app.R
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate
import de.mineto.app.components.appindexing.ReweUrl
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.recipes.RecipesController
import de.mineto.app.components.recipes.adapter.AbstractRecipesAdapter
import de.mineto.app.components.recipes.adapter.RecipesWithCategoriesAdapter
import de.mineto.app.components.recipes.models.Recipe
import de.mineto.app.components.recipes.ui.widgets.SmallRecipeAttributesView
import de.mineto.app.components.recipescampaign.RecipesAppCampaignConfigProvider
import de.mineto.app.components.shop.search.ui.SearchActivity
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.components.webcampaign.WebCampaignConfigProvider
import de.mineto.app.extensions.setStatusBarColorIfAvailable
import de.mineto.app.extensions.setToolbarColorIfAvailable
import de.mineto.app.extensions.spInPx
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.ui.widgets.FontTextView
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.delegate.DelegateHandler
import de.mineto.app.utils.images.AkamaiUtils
import de.mineto.app.utils.images.GlideApp
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class RecipeOverviewFragment : InjectableFragment(),
    SupportFragmentNullabilityHelperComposite, AbstractRecipesAdapter.ClickListener,
    EndlessListAdapter.OnHitLoadingBoundaryListener, FirebaseUserActionsDelegate.AppIndexingActionProvider {

    /**
     * Built lazily, so no Logger exists until the first load error is logged.
     */
    private val log by lazy { Logger(javaClass) }

    /**
     * Blocks overlapping page requests. It is set before subscribing and cleared on success, on
     * error, or by onPause when it cuts a request off.
     */
    private var isLoadingRecipes = false

    /**
     * Set by onPause only when it interrupted a request, so that onResume requests the same page
     * again.
     */
    private var reloadRecipesOnResume = false

    private lateinit var recipesAdapter: RecipesWithCategoriesAdapter

    private lateinit var progressViewHelper: ProgressViewHelper

    @Inject internal lateinit var recipesController: RecipesController

    @Inject internal lateinit var firebaseAppIndex: FirebaseAppIndex

    @Inject internal lateinit var firebaseUserActionsDelegate: FirebaseUserActionsDelegate

    @Inject internal lateinit var appCampaignConfigProvider: RecipesAppCampaignConfigProvider

    @Inject internal lateinit var webCampaignConfigProvider: WebCampaignConfigProvider

    @Inject internal lateinit var customTabsManager: CustomTabsManager

    @Inject internal lateinit var tracker: Tracker

    private lateinit var trackingDelegate: TrackingDelegate

    @Inject
    internal lateinit var delegateHandler: DelegateHandler

    /**
     * This is a var because onPause disposes it, and a disposed CompositeDisposable disposes
     * anything added to it afterwards at once, so onResume has to replace it.
     */
    private var disposable = CompositeDisposable()

    /**
     * Holds the last page requested. It starts at 0 and is incremented before each request, so the
     * first request asks for page 1 and the next boundary hit asks for page 2. It is decremented
     * again when a request fails or is interrupted.
     */
    private var currentPageToLoad: Int = 0

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Fills the @Inject fields. trackingDelegate and delegateHandler must both exist before
        // onPostComponentCreated registers the delegate.
        component.inject(this)
        trackingDelegate = component.trackingDelegateFactory()
            .create("rezeptwelt")
    }

    override fun onPostComponentCreated() {
        super.onPostComponentCreated()
        // Registering here lets the lifecycle calls forwarded through delegateHandler reach the
        // tracking delegate.
        delegateHandler.addDelegates(trackingDelegate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegateHandler.onCreate()
        // Without this, onCreateOptionsMenu is never called and the search item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_recipe_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressViewHelper = ProgressViewHelper(
            requireView().findViewById(R.id.progressView),
            requireView().findViewById(R.id.recipesContentRoot)
        )
        // The progress view stays up until the first page either arrives or fails.
        progressViewHelper.showProgressView(true)
        initRecyclerView()
        // The first page carries withDayRecipe=true so that its response can include
        // recipeOfTheDay, which fills the teaser.
        requestRecipes(mapOf("withDayRecipe" to "true"))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_recipes, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.recipes_search -> {
                FragmentUtils.getTopmostParentFragment(this)
                    .startActivity(
                        SearchActivity.newRecipeSearchIntent(
                            nonNullContext
                        )
                    )
                // Returning true marks the search item as handled.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Passes this fragment as the AppIndexingActionProvider, so the delegate can obtain
        // provideAction's result.
        firebaseUserActionsDelegate.onStart(this)
    }

    override fun onResume() {
        super.onResume()
        delegateHandler.onResume()

        // Replaces the container disposed in onPause, so that the banner and reload subscriptions
        // below are kept alive.
        if (disposable.isDisposed) {
            disposable = CompositeDisposable()
        }
        // Reissues an interrupted request. onPause lowered the counter, so requestRecipes raises
        // it back to the same page. For example, if the first load is cut off, the counter goes 1
        // → 0 on pause and back to 1 here, and withDayRecipe is sent again.
        if (reloadRecipesOnResume) {
            reloadRecipesOnResume = false
            requestRecipes(if (currentPageToLoad == 0) mapOf("withDayRecipe" to "true") else emptyMap())
        }
        // The banners are subscribed again on each resume because onPause disposed their earlier
        // subscriptions.
        setRecipesAppCampaignBanner()
        setRecipesWebCampaignBanner()
        ActionBarUtils.setTitle(nonNullActivity, R.string.feature_recipes_title)
        setToolbarColorIfAvailable(R.color.app_turquoise)
        setStatusBarColorIfAvailable(R.color.app_turquoise_dark)
    }

    override fun onPause() {
        delegateHandler.onPause()
        // After disposal the in-flight request's callbacks never run, so the block below has to
        // clear isLoadingRecipes and undo the page increment itself. Otherwise every later request
        // would be refused.
        disposable.safeDispose()
        if (isLoadingRecipes) {
            isLoadingRecipes = false
            currentPageToLoad--
            reloadRecipesOnResume = true
        }
        super.onPause()
    }

    override fun onStop() {
        firebaseUserActionsDelegate.onStop(this)
        // Puts back the default toolbar and status bar colours in place of the turquoise ones
        // applied in onResume.
        setToolbarColorIfAvailable(R.color.primary_500)
        setStatusBarColorIfAvailable(R.color.primary_700)
        super.onStop()
    }

    override fun onDestroy() {
        delegateHandler.onDestroy()
        super.onDestroy()
    }

    private fun setRecipesAppCampaignBanner() {
        // campaignData delivers a Result. On success the banner is shown, the positive button
        // opens data.deeplink through ACTION_VIEW, and the negative button calls dismissAction. On
        // failure the banner is hidden.
        disposable += appCampaignConfigProvider
            .campaignData
            .subscribeOnIO()
            .observeOnMainThread()
            .subscribeBy { result ->
                result.onSuccess { data ->
                    requireView().findViewById<View>(R.id.recipesAppCampaignBanner).visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.recipesAppCampaignBannerPositive)
                        .setOnClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.deeplink)))
                        }
                    requireView().findViewById<Button>(R.id.recipesAppCampaignBannerNegative)
                        .setOnClickListener {
                            data.dismissAction()
                        }
                }
                if (result.exceptionOrNull() != null) {
                    requireView().findViewById<View>(R.id.recipesAppCampaignBanner).visibility =
                        View.GONE
                }
            }
    }

    private fun setRecipesWebCampaignBanner() {
        disposable += webCampaignConfigProvider
            .recipesCampaignData
            .subscribeOnIO()
            .observeOnMainThread()
            .subscribeBy {
                // Visibility follows data.enabled. The click listener that opens data.url in a
                // custom tab is attached even when the banner is hidden.
                it.onSuccess { data ->
                    requireView().findViewById<View>(R.id.recipesWebCampaignBanner).visibility =
                        if (data.enabled) View.VISIBLE else View.GONE
                    requireView().findViewById<FrameLayout>(R.id.recipesWebCampaignBanner)
                        .setOnClickListener {
                            customTabsManager.openCustomTab(
                                requireContext(),
                                data.url
                            )
                        }
                }

                // Any failure from the provider hides the web banner.
                if (it.exceptionOrNull() != null) {
                    requireView().findViewById<View>(R.id.recipesWebCampaignBanner).visibility =
                        View.GONE
                }
            }
    }

    private fun initRecyclerView() {
        // The trailing lambda opens RecipeListActivity for the category the adapter reports.
        recipesAdapter = RecipesWithCategoriesAdapter(
            this,
            this,
            this
        ) { category ->
            startActivity(RecipeListActivity.createStartIntent(nonNullContext, category))
        }
        // The offset goes to the adapter's loading-boundary logic, and that logic is what calls
        // onLoadingBoundaryHit.
        recipesAdapter.setLoadingBoundaryOffset(5)

        requireView().findViewById<RecyclerView>(R.id.recipeRecyclerView).apply {
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = manager
            adapter = recipesAdapter
            // Tells RecyclerView that its own size does not change when the adapter's content
            // changes.
            setHasFixedSize(true)
            // The sticky category headers are drawn from the header data that recipesAdapter
            // supplies.
            addItemDecoration(StickyRecyclerHeadersDecoration(recipesAdapter))
        }
    }

    override fun onRecipeClick(recipeId: String, colors: RecipeUtils.DetailColors?) {
        nonNullActivity
            .startActivity(
                RecipeDetailsActivity.newIntent(
                    nonNullContext,
                    recipeId,
                    colors
                )
            )
    }

    /**
     * Fills the teaser header from the recipe of the day. It is called only for page 1.
     */
    private fun setTeaser(teaserRecipe: Recipe) {
        requireView().findViewById<FontTextView>(R.id.teaserTitle).apply {
            text = teaserRecipe.title
            setTextSize(context.spInPx(16))
        }
        requireView().findViewById<FontTextView>(R.id.teaserType).apply {
            setTextSize(context.spInPx(12))
        }

        context?.let {
            // The image URL is sized to headerImage's measured dimensions and stays null when the
            // recipe has no images.
            val url: String? = teaserRecipe.imageUrls.firstOrNull()?.let {
                AkamaiUtils.createSizedAndCroppedImageUrl(
                    it,
                    requireView().findViewById<ImageView>(R.id.headerImage).measuredWidth,
                    requireView().findViewById<ImageView>(R.id.headerImage).measuredHeight
                )
            }

            GlideApp.with(it)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(
                    requireView().findViewById<ImageView>(R.id.headerImage)
                )
        }

        requireView().findViewById<SmallRecipeAttributesView>(R.id.recipeAttribuesView).apply {
            setColorMode(1)
            // RecipeUtils derives the time to show from the total, preparation and cooking
            // minutes, and that value is formatted into the minutes string resource.
            setCookingTimeText(RecipeUtils.calculateCookingTimeToDisplay(
                teaserRecipe.totalTimeInMinutes,
                teaserRecipe.preparationTimeInMinutes,
                teaserRecipe.cookingTimeInMinutes
            ).let {
                context.getString(
                    R.string.recipes_cooking_time_min,
                    it
                )
            })
            // A missing difficulty is shown as a count of 0.
            setDifficultyCount(teaserRecipe.difficulty ?: 0)
        }
        requireView().findViewById<FrameLayout>(R.id.teaserRecipeRoot).setOnClickListener {
            // Destructuring takes Recipe's first component, which is passed on as the recipe id.
            val (recipeId) = teaserRecipe
            onRecipeClick(
                recipeId,
                RecipeUtils.getRecipeDetailsImageColors(
                    requireView().findViewById(R.id.headerImage)
                )
            )
            trackRecipeTeaser()
        }
    }

    /**
     * Requests the next page, or does nothing if a request is already running. On success it
     * appends the page, updates the total size and categories, and indexes the new recipes. On
     * error it rolls the page back and shows a retryable error state.
     */
    private fun requestRecipes(additionalQuery: Map<String, String> = emptyMap()) {
        if (isLoadingRecipes) {
            return
        }
        isLoadingRecipes = true
        // Incrementing first means the counter names the page in flight. The error path decrements
        // it so that a retry asks for the same page.
        currentPageToLoad++
        disposable += recipesController
            .recipes(
                currentPageToLoad,
                additionalQuery,
                "RATING_AVERAGE_DESC"
            )
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    log.error("Error happened while loading recipes", it)
                    isLoadingRecipes = false
                    currentPageToLoad--
                    if (isAdded) {
                        // Views are touched only while the fragment is added, because the error
                        // may arrive after it has left its host.
                        progressViewHelper.showProgressView(false)
                        // The retry callback hides the error view, shows progress and repeats the
                        // request with the same query. Since the counter was already rolled back,
                        // the retry targets the page that failed.
                        ErrorStates.setUpErrorStateViewFromNetworkState(
                            nonNullContext,
                            requireView().findViewById(R.id.errorStateView)
                        ) {
                            requireView().findViewById<ErrorStateView>(R.id.errorStateView).visibility =
                                View.GONE
                            progressViewHelper.showProgressView(true)
                            requestRecipes(additionalQuery)
                        }
                        requireView().findViewById<ErrorStateView>(R.id.errorStateView).visibility =
                            View.VISIBLE
                    }
                },
                onSuccess = { response ->
                    isLoadingRecipes = false
                    progressViewHelper.showProgressView(false)
                    val recipes = response.recipes
                    if (currentPageToLoad == 1) {
                        // recipeOfTheDay may be null, and then the teaser is left unfilled.
                        response.recipeOfTheDay?.let {
                            setTeaser(it)
                        }
                    }
                    recipesAdapter.addData(recipes)
                    recipesAdapter.setServerListSize(response.totalCount)
                    if (recipesAdapter.categories.isEmpty()) {
                        // Categories are taken only while the adapter has none, so categories in
                        // later pages' responses are ignored.
                        recipesAdapter.categories = response.categories
                    }
                    indexRecipes(recipes)
                }
            )
    }

    override fun onLoadingBoundaryHit() {
        // Pages after the first are requested without withDayRecipe.
        requestRecipes()
    }

    /**
     * Supplies the ViewAction that firebaseUserActionsDelegate uses around onStart and onStop. The
     * app URI and web URL both come from a ReweUrl built on R.string.recipe_url.
     */
    override fun provideAction(): Action {
        val recipeUrl = ReweUrl("https", getString(R.string.recipe_url))
        return Action
            .Builder("ViewAction")
            .setObject(
                /*name=*/getString(R.string.recipe_name),
                /*appUri=*/recipeUrl.toAppUri().toString(),
                /*webUrl=*/recipeUrl.toWebUrl()
            )
            .setActionStatus("http://schema.org/CompletedActionStatus")
            .build()
    }

    private fun indexRecipes(recipes: List<Recipe>) {
        // Each recipe becomes a digital document with its title and detail URL. An image is added
        // only when the recipe has at least one.
        firebaseAppIndex.update(
            *recipes
                .map { recipe ->
                    Indexables.digitalDocumentBuilder()
                        .setName(recipe.title)
                        .setUrl(recipe.detailUrl)
                        .also { builder -> recipe.imageUrls.firstOrNull()?.let { builder.setImage(it) } }
                        .build()
                }.toTypedArray()
        )
    }

    private fun trackRecipeTeaser() {
        // The tracking event is sent only when publish is called.
        tracker.trackRecipeTeaser()
            .publish()
    }
}
