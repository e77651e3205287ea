/*
 * Shows a paged list of recipes, optionally filtered by a category, and loads the next page
 * whenever the adapter reports that its loading boundary was hit. newInstance stores the title and
 * optional category in the arguments, and onCreate reads them back and builds the adapter.
 * onViewCreated shows the progress view and requests the first page. currentPageToLoad and
 * isLoadingRecipes are shared by every request, and the callbacks keep them consistent. On
 * failure, an error view offers a retry that re-enters the same request path.
 */
package de.mineto.app.components.recipes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.components.errorstate.setUpErrorStateViewFromNetworkState
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.recipes.RecipesController
import de.mineto.app.components.recipes.adapter.AbstractRecipesAdapter
import de.mineto.app.components.recipes.adapter.RecipesAdapter
import de.mineto.app.components.recipes.models.RecipeCategory
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingRecipeSearch
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.delegate.DelegateHandler
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_recipe_list.*

/**
 * View Component: tries to load more recipes while user is scrolling down the list
 */
class RecipeListFragment :
    InjectableFragment(),
    SupportFragmentNullabilityHelperComposite,
    AbstractRecipesAdapter.ClickListener,
    EndlessListAdapter.OnHitLoadingBoundaryListener {

    @Inject
    internal lateinit var recipesController: RecipesController

    @Inject
    internal lateinit var delegateHandler: DelegateHandler

    @Inject
    internal lateinit var tracker: Tracker

    private lateinit var progressViewHelper: ProgressViewHelper
    private var title: String = ""
    // Page of the most recent request. It starts at 0, so the first request asks for page 1, and
    // it is stepped back on failure so that a retry asks for the same page again.
    private var currentPageToLoad: Int = 0
    // Makes requestRecipes ignore further calls while a request is pending. It is set before
    // subscribing and cleared in both callbacks.
    private var isLoadingRecipes: Boolean = false
    // Null means no filter: an empty query map is sent, and tracking gets an empty category name.
    private var optionalCategory: RecipeCategory? = null
    private lateinit var recipesAdapter: RecipesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            R.layout.fragment_recipe_list,
            container,
            false
        )

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegateHandler.onCreate()
        actionBarActivity.useUpAsBack = true

        val nonNullArguments = nonNullArguments
        // The title extra is required, and a missing one throws here. newInstance always puts it.
        title = nonNullArguments.getString(INTENT_EXTRA_TITLE)!!
        optionalCategory = nonNullArguments.getParcelable(INTENT_EXTRA_CATEGORY)

        // The adapter is created here rather than with the view. It gets the boundary offset of 5,
        // and the adapter's onLoadingBoundaryHit callback drives every page after the first.
        recipesAdapter = RecipesAdapter(this, this, this)
            .apply { setLoadingBoundaryOffset(LOADING_BOUNDARY_OFFSET_DEFAULT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressViewHelper = ProgressViewHelper(progressView, recipeRecyclerView)
        // The progress view stays visible until the first result or error arrives.
        progressViewHelper.showProgressView(true)
        initRecyclerView()

        // First request: currentPageToLoad goes from 0 to 1.
        requestRecipes()
    }

    override fun onResume() {
        super.onResume()
        delegateHandler.onResume()
        ActionBarUtils.setTitle(nonNullActivity, title)
    }

    override fun onPause() {
        // The delegate is notified before super on pause and destroy, mirroring the after-super
        // order in onCreate and onResume.
        delegateHandler.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        delegateHandler.onDestroy()
        super.onDestroy()
    }

    override fun onLoadingBoundaryHit() {
        // A hit while a page is still loading is dropped by the guard in requestRecipes, so
        // scrolling cannot queue duplicate requests.
        requestRecipes()
    }

    override fun onRecipeClick(recipeId: String, colors: RecipeUtils.DetailColors?) {
        nonNullActivity.startActivity(RecipeDetailsActivity.newIntent(nonNullContext, recipeId, colors))
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recipeRecyclerView.layoutManager = linearLayoutManager
        recipeRecyclerView.adapter = recipesAdapter
        recipeRecyclerView.setHasFixedSize(true)
    }

    private fun requestRecipes() {
        // The page counter moves only when a request actually starts.
        if (isLoadingRecipes) return
        isLoadingRecipes = true
        // Incremented before the call: with pages 1 and 2 loaded the counter is 2, so this request
        // asks for page 3.
        currentPageToLoad++

        recipesController
            .recipes(currentPageToLoad, optionalCategory?.query ?: emptyMap())
            .observeOnMainThread()
            .subscribe(
                { recipesApiResult ->
                    isLoadingRecipes = false

                    // The result can arrive after the fragment is detached. The loading flag is
                    // already cleared, but no view is touched.
                    if (isNotAdded) return@subscribe

                    progressViewHelper.showProgressView(false)

                    // Only the first page is tracked, with the server's total count as the number
                    // of results.
                    if (currentPageToLoad == 1) {
                        trackRecipeSearch(
                            optionalCategory?.name ?: "",
                            recipesApiResult.totalCount.toString()
                        )
                    }

                    recipesAdapter.addData(recipesApiResult.recipes)
                    // The server's total count is passed on every page, not only the first.
                    recipesAdapter.setServerListSize(recipesApiResult.totalCount)
                },
                { throwable ->
                    isLoadingRecipes = false
                    // Rolls back the increment: if page 3 fails, the counter returns to 2, and the
                    // retry requests page 3 again.
                    currentPageToLoad--

                    if (isNotAdded) return@subscribe

                    progressViewHelper.showProgressView(false)

                    // The retry action hides the error view, shows progress again and reruns the
                    // request, which passes the guard because the flag was cleared above.
                    nonNullContext
                        .setUpErrorStateViewFromNetworkState(errorStateView) {
                            errorStateView.visibility = View.GONE
                            progressViewHelper.showProgressView(true)
                            requestRecipes()
                        }

                    errorStateView.visibility = View.VISIBLE
                }
            )
    }

    private fun trackRecipeSearch(category: String, nrOfResults: String) {
        tracker.trackRecipeSearch(TrackingRecipeSearch(category, "", "", nrOfResults))
            .publish()
    }

    companion object {
        private const val INTENT_EXTRA_TITLE = "INTENT_EXTRA_TITLE"
        private const val INTENT_EXTRA_CATEGORY = "INTENT_EXTRA_CATEGORY"
        private const val LOADING_BOUNDARY_OFFSET_DEFAULT = 5

        /**
         * A null recipeCategory gives an unfiltered list. The keys are the ones onCreate reads.
         */
        fun newInstance(title: String, recipeCategory: RecipeCategory?) =
            RecipeListFragment()
                .apply {
                    arguments =
                            Bundle(2).apply {
                                putString(INTENT_EXTRA_TITLE, title)
                                putParcelable(INTENT_EXTRA_CATEGORY, recipeCategory)
                            }
                }
    }
}
