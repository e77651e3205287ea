/*
 * Shows one shop theme, chosen by the arguments set in newInstance, as a banner above a grid of
 * product tiles. onViewCreated sets the column count and divider, then loadTheme fetches the
 * theme. On success updateUi stores the theme, tracks the view, fills a TileAdapter and loads the
 * banner image, whose palette tints the page and gives the adapter its mood color. On failure an
 * error view offers a retry that calls loadTheme again. Between onResume and onPause, basket
 * changes update a floating motivation view, and tile callbacks go to productDelegate with the
 * theme name (or themeId when it has none) and the category as tracking data.
 */
package de.mineto.app.components.shop.themes.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

import de.mineto.app.R
import de.mineto.app.callbacks.OnProductChangeCallback
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.shop.MainMenuDelegate
import de.mineto.app.components.shop.ProductDelegate
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.models.ViewBasket.ViewMerchantBasket.ViewLineItem
import de.mineto.app.components.shop.favorites.ui.widgets.FavActionView
import de.mineto.app.components.shop.themes.ThemesController
import de.mineto.app.components.shop.themes.models.Theme
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingThemes
import de.mineto.app.config.ShopPreferences
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.listeners.OnProductClickListener
import de.mineto.app.models.Product
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.ui.widgets.FloatingMotivationView
import de.mineto.app.ui.widgets.SmartProductImageView
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.DeviceUtils
import de.mineto.app.utils.ProductFormatter
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.controller.HeaderAndFooterController
import de.mineto.app.utils.images.GlideApp
import de.mineto.common.log.Logger
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_themes.*

class ThemesFragment : AbstractBasketHolderFragment(), SupportFragmentNullabilityHelperComposite, OnProductClickListener, OnProductChangeCallback {

    private val log by lazy { Logger(this::class.java) }

    @Inject
    lateinit var themesController: ThemesController

    @Inject
    lateinit var shopPreferences: ShopPreferences

    @Inject
    lateinit var basketControllerProvider: BasketControllerProvider

    @Inject
    lateinit var surchargeDialogHelper: SurchargeDialogHelper

    // Null until the first successful fetch; updateUi builds a new adapter on every success and
    // assigns it to the list.
    internal var adapter: TileAdapter? = null

    // Kept apart from disposables so onPause can stop basket updates while a theme fetch stays
    // alive until onDestroyView.
    private var basketDisposable: Disposable? = null

    private var dividerItemDecoration: DividerItemDecoration? = null

    // Created in onViewCreated and added on top of the root view; subscribeToBasket's onNext
    // writes basket states into it.
    private lateinit var motivationView: FloatingMotivationView

    // Screen x and y of the basket action view, kept so an adapter created later in updateUi still
    // gets the position measured before it existed.
    private var iconPosition: IntArray? = null

    // Created only after the banner palette is ready; onLoadFailed and onDestroy call onDestroy on
    // it when it exists.
    internal var headerAndFooterController: HeaderAndFooterController? = null

    // Holds the theme fetch subscriptions; clearing them in onDestroyView stops a pending fetch
    // from touching views that are gone.
    private val disposables by lazy { CompositeDisposable() }

    // Stays null until a fetch succeeds, so decrease and increase clicks send no TrackingThemes
    // before then, while fav clicks still fall back to themeId.
    private var theme: Theme? = null

    @Inject lateinit var productFormatter: ProductFormatter

    @Inject lateinit var mainMenuDelegate: MainMenuDelegate

    @Inject lateinit var productDelegate: ProductDelegate

    @Inject lateinit var tracker: Tracker

    // Lazy, so the argument is read on first use; an absent key goes to
    // BundleUtils.missingBundleData instead of yielding a value.
    private val themeId: String by lazy {
        arguments?.getString(BUNDLE_KEY_THEME_ID) ?: BundleUtils.missingBundleData(BUNDLE_KEY_THEME_ID)
    }

    private val themeCategory: String by lazy {
        arguments?.getString(BUNDLE_KEY_THEME_CATEGORY) ?: BundleUtils.missingBundleData(BUNDLE_KEY_THEME_CATEGORY)
    }

    private val trackingPageName: String by lazy {
        arguments?.getString(BUNDLE_KEY_TRACKING_PAGE) ?: BundleUtils.missingBundleData(BUNDLE_KEY_TRACKING_PAGE)
    }

    // Handed to TileAdapter; onIncreaseProductClick passes the same text as a literal.
    private val addSource = "themes"

    private val trackingPage by lazy {
        TrackingPage.create(trackingPageName)
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        mainMenuDelegate.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Posting defers the measurement to a later main-loop turn, after the menu's action view
        // has been placed, so its screen position is real.
        Handler().post {
            // getLocationOnScreen fills index 0 with x and index 1 with y; the same array goes to
            // both iconPosition and any current adapter.
            val imageView = menu.findItem(R.id.action_basket).actionView
            val location = IntArray(2)
            imageView.getLocationOnScreen(location)
            iconPosition = location
            adapter?.basketIconPosition = location
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_themes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = themeRecyclerView
        // Tablets get one column per 180 dp of width, using integer division, e.g. screenWidthDp
        // 800 gives 800 / 180 = 4 columns. Phones always get a single column.
        val spanCount = if (DeviceUtils.isTablet(recyclerView.context)) {
            recyclerView.resources.configuration.screenWidthDp / MIN_ITEM_DP_WIDTH
        } else {
            1
        }
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)

        // Tablets lay tiles out in a grid without dividers; the single phone column gets them.
        if (DeviceUtils.isTablet(recyclerView.context)) {
            removeDivider()
        } else {
            addDivider()
        }

        loadTheme()

        // The motivation view is created only when a context exists, and added only when the root
        // view is a ViewGroup.
        context?.let {
            motivationView = FloatingMotivationView(it)
            (view as? ViewGroup)?.addView(motivationView)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the dispose in onPause, so basket updates only arrive while the fragment is
        // resumed.
        subscribeToBasket()
    }

    override fun onPause() {
        basketDisposable?.dispose()
        super.onPause()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Released in onDestroy rather than onDestroyView, since the controller is built from the
        // banner callbacks and may not exist at all.
        headerAndFooterController?.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return mainMenuDelegate.onOptionsItemSelected(nonNullContext, item)
    }

    // The tracking theme name and category passed in are ignored; the fragment's own theme name,
    // or themeId, and themeCategory are sent instead.
    override fun onFavIconClick(fragment: Fragment,
                                favActionView: FavActionView,
                                product: Product,
                                trackingPageName: String,
                                addSource: String,
                                trackingThemeName: String?,
                                trackingThemeCategory: String?) {
        productDelegate.onFavIconClick(
                fragment, favActionView, product, trackingPageName, addSource, theme?.name
                ?: themeId, themeCategory
        )
    }

    // TrackingThemes is built only once theme is loaded; before that the delegate gets null.
    override fun onDecreaseProductClick(product: Product): Observable<RxOptional<ViewLineItem>> {
        return productDelegate.onDecreaseProductClick(
                product, trackingPage, theme?.let { TrackingThemes(it.name
                ?: themeId, themeCategory) })
    }

    override fun onIncreaseProductClick(product: Product): Observable<RxOptional<ViewLineItem>> {
        return productDelegate.onIncreaseProductClick(
                nonNullContext, product, "themes", trackingPage,
                theme?.let { TrackingThemes(it.name
                ?: themeId, themeCategory) })
    }

    override fun onProductClick(product: Product, imageView: SmartProductImageView) {
        productDelegate.onProductClick(nonNullContext, product)
    }

    // Asks the provider for its current basketController on every call instead of keeping a
    // reference.
    override fun getLineItem(product: Product): Observable<RxOptional<ViewLineItem>> {
        return basketControllerProvider.basketController.getLineItem(product)
    }

    // Each call hides the error view, shows progress and adds a new subscription to disposables;
    // the result is observed on the main thread before views are touched.
    internal fun loadTheme() {
        errorStateView.setGone()
        progressView.setVisible()
        disposables += themesController.fetchTheme(themeId)
                .observeOnMainThread()
                .subscribeBy(
                        onError = {
                            fadeOutToGone(progressView)
                            errorStateView.setVisible()
                            ErrorStates.setUpErrorStateViewFromNetworkState(
                                    nonNullContext,
                                    errorStateView
                            ) {
                                // Retry re-enters loadTheme, which hides the error view and shows
                                // progress again before refetching.
                                loadTheme()
                            }
                        },
                        onSuccess = { theme ->
                            this.theme = theme
                            updateUi(theme)
                        })
    }

    private fun updateUi(theme: Theme) {

        // The tracked page name is fixed here and does not use trackingPageName from the
        // arguments.
        tracker.trackView(TrackingPage.create("shop:themenwelt"))
                .add(TrackingThemes(theme.name ?: themeId, themeCategory))
                .publish()

        // A theme without a name gets an empty action bar title.
        ActionBarUtils.setTitle(nonNullActivity, theme.name ?: "")

        // iconPosition may still be null when the menu has not been prepared yet;
        // onPrepareOptionsMenu later writes the position into whichever adapter exists then.
        adapter = TileAdapter(this, this, this, DeviceUtils.isTablet(nonNullContext),
                trackingPageName, addSource, surchargeDialogHelper, shopPreferences)
        adapter?.addData(theme.tiles)
        adapter?.basketIconPosition = iconPosition
        themeRecyclerView.adapter = adapter

        val theMoodView = themeBannerView
        // Glide can deliver results after the fragment has left its activity, so each callback
        // checks isNotAdded before touching views.
        val bannerLoadedTarget = object : BitmapImageViewTarget(theMoodView) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                super.onResourceReady(resource, transition)
                if (isNotAdded()) {
                    return
                }

                val builder = Palette.from(resource)
                // Palette generation runs asynchronously, so the added state is checked again when
                // it completes.
                builder.generate { palette ->
                    if (isNotAdded() || palette == null) {
                        return@generate
                    }

                    val textViews = listOf(themeBannerText1, themeBannerText2)
                    textViews.forEach { it.setVisible() }

                    // Without clipping, the list gets banner_padding at the top so its first tiles
                    // start below the banner.
                    applyPadding()

                    // tint the container with the banner's dark vibrant color, if any
                    val darkVibrantColor = palette.darkVibrantSwatch?.let { darkVibrantSwatch ->
                        val color = darkVibrantSwatch.rgb
                        // With a dark vibrant swatch the outer layout turns white and only the
                        // inner container carries the tint.
                        themeLayout.setBackgroundColor(
                                nonNullContext.color(R.color.app_white))
                        // Keeps the RGB bits and sets alpha to 0x26 (38 of 255), e.g. 0xFF123456
                        // becomes 0x26123456.
                        color.setAlphaTo10Percent()
                    } ?: run {
                        themeLayout.setBackgroundColor(
                                nonNullContext.color(R.color.background))
                        // Without a swatch, 0 is a fully transparent color, so the container is
                        // not tinted and the adapter gets 0 as its mood color.
                        0
                    }
                    themeContainer.setBackgroundColor(darkVibrantColor)
                    adapter?.moodBackGroundColor = darkVibrantColor

                    headerAndFooterController = HeaderAndFooterController(themeRecyclerView, bannerContainer)
                    headerAndFooterController?.initialize()

                    // Progress fades only after the palette is applied, so the spinner covers the
                    // banner until its colors are set.
                    fadeOutToGone(progressView)
                }
            }

            // A failed banner hides both text rows, pads the list evenly and releases any header
            // controller from an earlier palette run.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                val textViews = listOf(themeBannerText1, themeBannerText2)
                textViews.forEach { it.setGone() }

                applyPadding(true)

                headerAndFooterController?.onDestroy()

                fadeOutToGone(progressView)
            }

            // Clears the top byte with 0x00FFFFFF, then ORs in 0x26000000.
            fun Int.setAlphaTo10Percent(): Int =
                    this.and(0x00FFFFFF) // mask alpha channel to transparent
                            .or(0x26000000) // alpha 0x26
        }

        // Becomes true only when the banner text has a row2. A banner with an image but no row2
        // still takes the fallback below, and the image callbacks later override its background,
        // padding and progress state.
        var bannerVisible = false
        theme.banner?.let { banner ->
            context?.let { context ->
                GlideApp.with(context).asBitmap().load(banner.image).apply(RequestOptions.centerCropTransform()).into(bannerLoadedTarget)
                banner.text?.let { text ->
                    val bgColor = if (isValidColorHex(text.backgroundColor))
                        Color.parseColor(text.backgroundColor)
                    else
                        Color.TRANSPARENT
                    val fgColor = if (isValidColorHex(text.color))
                        Color.parseColor(text.color)
                    else
                        Color.BLACK // default

                    // The spaces around each row widen the background span by one character on
                    // each side of the text.
                    text.row1?.let { themeBannerText1.text = createBannerString(" $it ", bgColor, fgColor) }
                    text.row2?.let { themeBannerText2.text = createBannerString(" $it ", bgColor, fgColor); bannerVisible = true }
                }
            }
        }

        // With no visible banner, the page keeps the plain background and even padding, and
        // progress fades right away.
        if (!bannerVisible) {
            themeLayout.setBackgroundColor(nonNullContext.color(R.color.background))
            applyPadding(true)
            fadeOutToGone(progressView)
        }
    }

    // clipping true pads all four sides with left_right_bottom_padding; false swaps the top for
    // banner_padding.
    private fun applyPadding(clipping: Boolean = false) {
        val padding = nonNullContext.dimensionPixelSize(R.dimen.left_right_bottom_padding)
        if (clipping) {
            themeRecyclerView.setPadding(padding, padding, padding, padding)
        } else {
            themeRecyclerView.setPadding(padding, nonNullContext.dimensionPixelSize(R.dimen.banner_padding), padding, padding)
        }
    }

    // Both spans cover the whole string, so every character gets the same background and text
    // color.
    private fun createBannerString(text: String, backgroundColor: Int, foregroundColor: Int) : SpannableString {
        val string = SpannableString(text)
        string.setSpan(BackgroundColorSpan(backgroundColor), 0, text.length, SPAN_INCLUSIVE_INCLUSIVE)
        string.setSpan(ForegroundColorSpan(foregroundColor), 0, text.length, SPAN_INCLUSIVE_INCLUSIVE)
        return string
    }

    // Reuses the stored decoration when there is one, otherwise hands the list to
    // DividerItemDecoration.apply.
    private fun addDivider() {
        dividerItemDecoration?.also {
            themeRecyclerView.addItemDecoration(it)
        } ?: run {
            DividerItemDecoration.apply(themeRecyclerView)
        }
    }

    // Removes only the stored decoration; when the field is null nothing is removed.
    private fun removeDivider() {
        dividerItemDecoration?.also {
            themeRecyclerView.removeItemDecoration(it)
        }
    }

    // Fades alpha from 1 to 0 over FADE_OUT_DURATION milliseconds, then sets the view GONE when
    // the animation ends.
    internal fun fadeOutToGone(view: View) {
        val alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
        alphaAnimator.duration = FADE_OUT_DURATION
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.setGone()
            }
        })
        alphaAnimator.start()
    }

    private fun subscribeToBasket() {
        // Disposing first keeps repeated resumes from stacking basket subscriptions.
        basketDisposable?.dispose()
        // Baskets still updating are filtered out, and the first settled basket after subscribing
        // is skipped. Only later settled baskets reach the motivation view.
        basketDisposable = basketControllerProvider.basketController.getBasket()
                .map { it.basket }
                .filter { !it.isUpdating }
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { log.error("Cannot update motivation view", it) },
                        onNext = { motivationView.updateView(it) }
                )
    }

    // Accepts "#" followed by 6 or 8 hex digits. Null or anything else makes the callers fall back
    // to transparent or black instead of parsing.
    private fun isValidColorHex(hex: String?) : Boolean = hex != null && Regex("#([a-fA-F0-9]{6}|[a-fA-F0-9]{8})").matches(hex)

    companion object {

        // The width in dp that each grid column gets on tablets.
        private const val MIN_ITEM_DP_WIDTH = 180
        // Duration of fadeOutToGone in milliseconds.
        private const val FADE_OUT_DURATION = 180L

        private const val BUNDLE_KEY_THEME_ID = "BUNDLE_KEY_THEME_ID"
        private const val BUNDLE_KEY_TRACKING_PAGE = "BUNDLE_KEY_TRACKING_PAGE"
        private const val BUNDLE_KEY_THEME_CATEGORY = "BUNDLE_KEY_THEME_CATEGORY"

        // The three strings are stored under the keys that the lazy themeId, trackingPageName and
        // themeCategory properties read back.
        fun newInstance(themeId: String,
                        trackingPage: String,
                        themeCategory: String) = ThemesFragment().apply {
            arguments = Bundle(3).also {
                it.putString(BUNDLE_KEY_THEME_ID, themeId)
                it.putString(BUNDLE_KEY_TRACKING_PAGE, trackingPage)
                it.putString(BUNDLE_KEY_THEME_CATEGORY, themeCategory)
            }
        }
    }
}
