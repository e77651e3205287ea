/*
 * Shows one recipe: it reads a recipe ID, a slug and backdrop colors from the launching intent,
 * fetches the recipe through RecipesController, then fills a collapsing toolbar with the header
 * image, an optional tap-to-play YouTube player and a RecipeDetailFragment. The fetched
 * RecipeDetails is cached in a field and published through RecipeDetailsTransport, and onResume
 * either re-renders that cached value or starts a fetch. The @Inject fields are filled in
 * onComponentCreated and must be set before loadRecipeDetails runs. Scroll changes of the content
 * view are passed on to the detail fragment.
 */
package de.mineto.app.components.recipes.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewStub

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import de.mineto.app.BaseActivity
import de.mineto.app.FragmentActivityComposite
import de.mineto.app.R
import de.mineto.app.components.errorstate.setUpErrorStateViewFromNetworkState
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.recipes.RecipesController
import de.mineto.app.components.recipes.detail.DaggerRecipeDetailsActivityComponent
import de.mineto.app.components.recipes.detail.RecipeDetailsActivityComponent
import de.mineto.app.components.recipes.detail.RecipeDetailsTransport
import de.mineto.app.components.recipes.models.RecipeDetails
import de.mineto.app.extensions.children
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.ActivityFullScreenHelper
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.images.GlideApp
import de.mineto.common.log.Logger

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_recipe_details.*

class RecipeDetailsActivity : BaseActivity(), FragmentActivityComposite,
        RestartRecipeDetailsActivityListener {

    // Built in onComponentCreated; reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var activityComponent: RecipeDetailsActivityComponent

    // Created in onCreate and switches the screen between progressView and contentView.
    private lateinit var progressViewHelper: ProgressViewHelper

    // Holds the last successful fetch and stays null until then, so onResume uses it to choose
    // between rendering and fetching.
    private var recipeDetails: RecipeDetails? = null

    @Inject internal lateinit var recipesController: RecipesController
    @Inject internal lateinit var recipesDetailTransport: RecipeDetailsTransport

    private val log = Logger(javaClass)

    // Read once, on first access; null when the intent has no extras or no value under this key.
    private val recipeId: String? by lazy {
        intent.extras?.getString("BUNDLE_KEY_RECIPE_ID")
    }

    private val recipeSlug: String? by lazy {
        intent.extras?.getString("BUNDLE_KEY_RECIPE_SLUG")
    }

    // Retrieve colors saved from intent for later use
    private val colors: RecipeUtils.DetailColors? by lazy {
        // Null when the caller passed no colors, even though newIntent always writes this key.
        intent.extras?.getParcelable<RecipeUtils.DetailColors?>(
                "BUNDLE_KEY_COLORS"
        )
    }

    override var themeStyleRes = R.style.AppTheme_Recipes_TranslucentStatusBar

    override val activity: AppCompatActivity get() = this

    // Passes straight through to collapsingToolbar, so it only works after setContentView has run.
    var collapsingToolbarTitle: CharSequence?
        get() = collapsingToolbar.title
        set(value) {
            collapsingToolbar.title = value
        }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // Builds this screen's component on top of the shared ActivityComponent, then injects the
        // controller and transport fields.
        activityComponent = DaggerRecipeDetailsActivityComponent.builder()
                .activityComponent(component)
                .build()

        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipe_details)
        // Must come after setContentView, because the synthetic view properties resolve against
        // the inflated layout.
        progressViewHelper = ProgressViewHelper(progressView, contentView)

        collapsingToolbar.setExpandedTitleTypeface(typefaceUtils.rewePOPBoldTypeface)
        collapsingToolbar.setCollapsedTitleTypeface(typefaceUtils.reweTypeface)

        // The passed image color fills the image area until Glide has loaded the picture.
        colors?.run {
            imageView.setBackgroundColor(imageColor)
        }
        // Set backdropGradient height to half image height
        imageView.post {
            // post runs after layout, so imageView.height is measured by then; for example, a 400
            // px image gives a 200 px gradient.
            findViewById<View>(R.id.backdropGradient).run {
                updateLayoutParams {
                    height = this@RecipeDetailsActivity.imageView.height / 2
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // With a cached result, no new request is made; until the first success, every resume
        // starts another fetch.
        recipeDetails?.let {
            renderRecipeDetails(it)
        } ?: loadRecipeDetails()
    }

    override fun restartRecipeDetailsActivity() {
        finish()
        // An ID is reused only together with colors; with an ID but no colors, the slug branch is
        // tried, and without a slug this throws.
        val intent = when {
            recipeId != null && colors != null -> {
                newIntent(this, recipeId, colors)
            }
            recipeSlug != null -> {
                newIntent(this, recipeSlug = recipeSlug)
            }
            else -> {
                // Should never come here.
                throw IllegalStateException("We shouldn't have come here without an ID or SLUG.")
            }
        }
        startActivity(intent)
    }

    internal fun loadRecipeDetails() {

        // Hides the error view and app bar so that only the progress view shows while the request
        // runs.
        progressViewHelper.showProgressView(true)
        errorStateView.setGone()
        appBarLayout.setGone()

        // When both are present, the ID wins over the slug; with neither, this throws before any
        // request is made.
        val observable = when {
            recipeId != null -> recipesController.recipeDetails(recipeId!!)
            recipeSlug != null -> recipesController.recipeDetailsByName(recipeSlug!!)
            else -> throw IllegalArgumentException("RecipeId or RecipeSlug must be set")
        }

        // Results arrive on the main thread. A success is stored and published even when the
        // screen is not visible, but views change only while isVisible holds.
        observable.observeOnMainThread().subscribeBy(
                onSuccess = { recipeDetails ->
                    this.recipeDetails = recipeDetails
                    recipesDetailTransport.publish(recipeDetails)

                    if (isVisible) {
                        renderRecipeDetails(recipeDetails)
                    }
                },
                onError = {
                    log.error("Error while fetching recipe details", it)
                    if (isVisible) {
                        // The retry action calls loadRecipeDetails again, which resets the views
                        // to the loading state.
                        setUpErrorStateViewFromNetworkState(errorStateView) {
                            loadRecipeDetails()
                        }
                        progressViewHelper.showProgressView(false)
                        appBarLayout.setVisible()
                        errorStateView.setVisible()
                    }
                }
        )
    }

    private fun renderRecipeDetails(recipeDetails: RecipeDetails) {
        progressViewHelper.showProgressView(false)
        appBarLayout.setVisible()

        // Forward scroll changes to the detail fragment
        contentView.setOnScrollChangeListener(
                RecipeDetailScrollViewListener(this::onScrollChange)
        )

        // Only the first entry of imageUrls is loaded, so an empty list throws
        // IndexOutOfBoundsException.
        loadRecipeImage(recipeDetails)

        // The play icon and player are set up only when the recipe has a youtubeId.
        recipeDetails.youtubeId?.let(::loadVideoPlayer)

        // Adds the fragment only when the container is empty, so rendering again on resume does
        // not stack copies.
        replaceFragmentIfEmpty { RecipeDetailFragment.newInstance() }
    }

    private fun loadRecipeImage(details: RecipeDetails) {
        with(GlideApp.with(this).load(details.imageUrls[0])) {
            into(imageView)
        }
    }

    // Shows a play icon over the image; tapping the media container hides the image and icon and
    // shows the player in their place.
    private fun loadVideoPlayer(videoId: String) {
        recipe_detail_video_play_icon.visibility = View.VISIBLE
        recipe_detail_media_container.setOnClickListener {
            imageView.visibility = View.GONE
            recipe_detail_video_play_icon.visibility = View.GONE
            // The stub is inflated only on the first tap. After that it is gone from the
            // hierarchy, so later taps find the already inflated player inside the container
            // and keep the listeners it already has.
            if (recipe_detail_media_container.findViewById<YouTubePlayerView?>(
                            R.id.recipe_detail_player
                    ) != null) return@setOnClickListener
            val playerView = findViewById<ViewStub>(R.id.recipe_detail_player_stub)
                    .inflate().findViewById<YouTubePlayerView>(R.id.recipe_detail_player)
            // Registers the player view as a lifecycle observer so it receives this activity's
            // lifecycle events.
            lifecycle.addObserver(playerView)

            playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Playback starts at second 0 as soon as the player reports it is ready.
                    youTubePlayer.loadVideo(videoId, 0f)
                }
            })
            playerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {

                private val fullScreenHelper = ActivityFullScreenHelper(
                        this@RecipeDetailsActivity,
                        *arrayOf(contentView)
                )
                // Captured when the listener is created, before any full-screen change, so the
                // exit handler can restore the app bar's original size.
                private val containerParams = appBarLayout.layoutParams

                override fun onYouTubePlayerEnterFullScreen() {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                    // A copy of the current params with both sizes set to MATCH_PARENT, so the app
                    // bar, which holds the player, fills the whole coordinator layout.
                    appBarLayout.layoutParams = CoordinatorLayout.LayoutParams(appBarLayout.layoutParams).apply {
                        height = MATCH_PARENT
                        width = MATCH_PARENT
                    }
                    fullScreenHelper.enterFullScreen()
                }

                override fun onYouTubePlayerExitFullScreen() {
                    // Exiting always forces portrait rather than restoring the orientation in use
                    // before.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    appBarLayout.layoutParams = containerParams
                    // After the app bar's params are restored, the player view and its first child
                    // are set back to MATCH_PARENT height so they fill the restored container.
                    playerView.updateLayoutParams { height = MATCH_PARENT }
                    playerView.children.first().updateLayoutParams { height = MATCH_PARENT }
                    fullScreenHelper.exitFullScreen()
                }
            })
        }
    }

    // Scroll events are passed on only when the current fragment is a RecipeDetailFragment;
    // otherwise they are dropped.
    internal fun onScrollChange(scrollView: NestedScrollView) {
        (findFragment() as? RecipeDetailFragment)?.onScrollChange(scrollView)
    }

    companion object {
        /**
         * Builds the launch intent. All three extras are always written, null ones included;
         * restartRecipeDetailsActivity uses either an ID with colors or a slug on its own.
         */
        fun newIntent(
                context: Context,
                recipeId: String? = null,
                detailColors: RecipeUtils.DetailColors? = null,
                recipeSlug: String? = null
        ): Intent {
            return Intent(context, RecipeDetailsActivity::class.java).apply {
                putExtra("BUNDLE_KEY_RECIPE_ID", recipeId)
                putExtra("BUNDLE_KEY_COLORS", detailColors)
                putExtra("BUNDLE_KEY_RECIPE_SLUG", recipeSlug)
            }
        }
    }
}
