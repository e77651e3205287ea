/*
 * Shows the detail screen for one offer and acts as the view for two presenters: one fills in the
 * offer texts and images, and one keeps the shopping list item count. Dagger injects both
 * presenters in onAttach, using the offer id and the parcelable offer from the fragment arguments.
 * The presenters are created in onViewCreated, started in onResume, stopped in onPause and
 * destroyed in onDestroyView. The product image first shows a drawable that the caller stored in
 * the companion object. The high-res URL is only handed to Glide once the shared element enter
 * transition has ended.
 */
package de.mineto.app.components.products.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView

import de.mineto.app.BaseActivity
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.shoppinglist.count.ShoppingListCounterDelegate
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule
import de.mineto.app.components.stationary.DaggerStationaryOfferDetailComponent
import de.mineto.app.components.stationary.StationaryOfferDetailModule
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setTextOrHide
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SharedElementTransitionListener
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.TypefaceUtils
import de.mineto.app.utils.ViewUtils
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter
import de.mineto.presentation.shoppinglist.itemcount.view.ShoppingListItemCountView
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailPresenter
import de.mineto.presentation.stationary.offer.detail.view.StationaryOfferDetailView
import de.mineto.presentation.stationary.offer.model.PresentationOffer

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_stationary_offer_detail.*

class StationaryOfferDetailFragment : BaseFragment(),
        StationaryOfferDetailView,
        ShoppingListItemCountView {

    @Inject lateinit var snackUtils: SnackUtils
    @Inject lateinit var tracker: Tracker
    @Inject lateinit var typefaceUtils: TypefaceUtils
    @Inject lateinit var shoppingListItemCountPresenter: ShoppingListItemCountPresenter
    @Inject lateinit var stationaryOfferDetailPresenter: StationaryOfferDetailPresenter

    // These three click streams are lateinit and get assigned in onViewCreated, so reading them
    // any earlier throws UninitializedPropertyAccessException.
    override lateinit var offerImageClick: Observable<Any>

    override lateinit var addToShoppingListClick: Observable<Any>

    override lateinit var errorRetryClick: Observable<Any>

    // Holds the last non-null URL passed to setOfferImage, so the transition-end callback can load
    // a URL that arrived while the transition was still running. A null argument never clears it.
    private var highResImageUrl: String? = null

    // the high-res image is only loaded once the shared element transition has ended
    private var transitionFinished = false

    // Lazy because the synthetic view lookups only work once the layout is inflated; its first use
    // is in onViewCreated.
    private val progressOverlay: ProgressViewHelper by lazy {
        val revealContainer = contentWrapper
        val progressView = reweProgressView
        ProgressViewHelper(progressView, revealContainer, true)
    }

    private val shoppingListCounterDelegate: ShoppingListCounterDelegate by lazy { ShoppingListCounterDelegate(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A missing id argument becomes an empty string rather than null, while the offer itself
        // may stay null.
        val offerId: String = arguments?.getString(BUNDLE_ARGS_OFFER_ID) ?: ""
        val offer: PresentationOffer? = arguments?.getParcelable(BUNDLE_ARGS_OFFER)

        // Injection runs in onAttach so both presenters are available by the time onViewCreated
        // calls create() on them.
        DaggerStationaryOfferDetailComponent.builder()
                .applicationComponent(ReweApp.component(context))
                .shoppingListItemCountModule(ShoppingListItemCountModule(this))
                .stationaryOfferDetailModule(StationaryOfferDetailModule(this, StationaryOfferDetailPresenter.PresenterState(offerId, offer, "")))
                .build()
                .inject(this)

        setTransitionListener(context)
    }

    // Below Lollipop nothing runs here, so transitionFinished stays false and setOfferImage only
    // stores the URL.
    private fun setTransitionListener(context: Context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The listener is registered on the hosting activity window's shared element enter
            // transition.
            val sharedTransition = (context as Activity?)?.window?.sharedElementEnterTransition

            // If there is no transition or no stored drawable, there is nothing to wait for, so
            // loading is allowed at once.
            if (sharedTransition != null && sharedElementImage != null) {
                sharedTransition.addListener(object : SharedElementTransitionListener() {
                    override fun onTransitionEnd(transition: Transition) {
                        transitionFinished = true
                        // Passing the stored URL loads it only if one has already arrived.
                        // Otherwise nothing happens here, and the presenter's later setOfferImage
                        // call does the load because the flag is now true.
                        setOfferImage(highResImageUrl)
                        // The listener removes itself so it runs once and the window's transition
                        // no longer references this fragment.
                        sharedTransition.removeListener(this)
                    }
                })
            } else {
                transitionFinished = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (context as? BaseActivity)?.useUpAsBack = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The delegate adds the counter menu entry, whose number is updated through
        // updateItemCount.
        shoppingListCounterDelegate.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stationary_offer_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shoppingListCounterDelegate.onCreate()
        // The overlay is shown before the presenters are created, so the first data load starts
        // behind it.
        progressOverlay.showProgressView(false)

        setSharedElementTransitionImage()

        // Assigned before the presenters' create() calls below, so the streams already exist when
        // create() runs.
        offerImageClick = RxView.clicks(productImageView)
        addToShoppingListClick = RxView.clicks(pinButtonContainer)
        errorRetryClick = RxView.clicks(errorAction)

        stationaryOfferDetailPresenter.create()
        shoppingListItemCountPresenter.create()
    }

    override fun onResume() {
        super.onResume()

        stationaryOfferDetailPresenter.start()
        shoppingListItemCountPresenter.start()
    }

    override fun onPause() {
        // The presenters are stopped before super.onPause, mirroring onResume, where they start
        // after super.
        stationaryOfferDetailPresenter.stop()
        shoppingListItemCountPresenter.stop()

        super.onPause()
    }

    private fun setSharedElementTransitionImage() {
        productImageView.setImageDrawable(sharedElementImage)
    }

    override fun onDestroyView() {
        // Both presenters are destroyed before super.onDestroyView, in the reverse order of their
        // creation.
        shoppingListItemCountPresenter.destroy()
        stationaryOfferDetailPresenter.destroy()

        super.onDestroyView()
    }

    override fun updateItemCount(itemCount: Int) {
        shoppingListCounterDelegate.itemCount = itemCount
    }

    // Example: a URL arriving mid-transition is only stored. When the transition ends, this is
    // called with the stored URL and loads it. A later call with null reloads the stored URL once
    // the flag is true.
    override fun setOfferImage(imageUrl: String?) = runIfAdded {
        imageUrl?.let { highResImageUrl = it }

        if (highResImageUrl != null && transitionFinished) {
            // The current drawable serves as placeholder, and both dontAnimate and dontTransition
            // make Glide swap in the high-res image in place without a crossfade. RESOURCE caches
            // the decoded result on disk.
            Glide.with(requireContext())
                    .load(highResImageUrl)
                    .apply(RequestOptions()
                            .placeholder(productImageView.drawable) // keep the shown drawable until the image has finished loading
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate()
                    )
                    .transition(DrawableTransitionOptions().dontTransition())
                    .into(productImageView)
        }
    }

    override fun setTitle(title: String) {
        // Sets the action bar title as well as the in-layout title view.
        ActionBarUtils.setTitle(actionBarActivity as Activity, title)

        titleView.setTextOrHide(title)
    }

    override fun setBrand(brand: String) {
        brandView.setTextOrHide(brand)
    }

    override fun setPrice(price: String) {
        priceView.setTextOrHide(price)
    }

    override fun setDiscount(discount: String) {
        discountView.setTextOrHide(discount)
    }

    override fun setOfferValidUntil(offerValidUntil: String) {
        offerValidUntilView.setTextOrHide(offerValidUntil)
    }

    override fun setSubtitle(subtitle: String) {
        subtitleView.setTextOrHide(subtitle)
    }

    override fun setArticleNumber(articleNumber: String) {
        articleNumberView.setTextOrHide(articleNumber)
    }

    override fun setAdditionalInformation(additionalInformation: String) {
        additionalInformationView.setTextOrHide(additionalInformation)
    }

    override fun setDisclaimer(disclaimer: String) {
        disclaimerView.setTextOrHide(disclaimer)
    }

    override fun setIsOnShoppingList(isOnShoppingList: Boolean) = runIfAdded {
        // The two branches cover both boolean values, so exactly one style is applied: green with
        // a check icon when on the list, white with a plus icon otherwise.
        when {
            isOnShoppingList -> {
                pinButton.setImageResource(R.drawable.ic_check_white)
                pinButtonContainer.setBackgroundResource(R.drawable.offer_add_to_shopping_list_green_bg)
                pinButtonLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_white))
            }

            !isOnShoppingList -> {
                pinButton.setImageResource(R.drawable.ic_plus_grey)
                pinButtonContainer.setBackgroundResource(R.drawable.offer_add_to_shopping_list_white_bg)
                pinButtonLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_gray))
            }
        }
    }

    override fun zoomOnOfferImage(imageUrl: String) = runIfAdded {
        // Example: an image at screen position (0, 300) with a 72 px status bar gives y = 228, so
        // the dialog gets coordinates measured below the status bar.
        val loc = IntArray(2)
        productImageView.getLocationOnScreen(loc)
        val x = loc[0]
        val y = loc[1] - ViewUtils.getStatusBarHeight(resources)
        val width = productImageView.measuredWidth
        val height = productImageView.measuredHeight

        val fragment = ImageZoomDialogFragment.newInstance(
                imageUrl, x, y, width, height, "stationary"
        )

        // A child fragment manager ties the dialog to this fragment's lifecycle.
        fragment.show(childFragmentManager, "imageZoomDialogFragment", productImageView)
    }

    override fun showProgressView() {
        progressOverlay.showProgressView(true)
    }

    override fun hideProgressView() {
        progressOverlay.hideWithRevealIfPossible()
    }

    override fun showErrorView() {
        // Configures the shared error state view and makes it visible. hideErrorView sets it back
        // to GONE.
        errorStateView.apply {
            ErrorStates.setUpErrorStateView(this, 0)
            visibility = View.VISIBLE
        }
    }

    override fun hideErrorView() {
        errorStateView.visibility = View.GONE
    }

    companion object {

        const val BUNDLE_ARGS_OFFER = "BUNDLE_ARGS_OFFER"
        const val BUNDLE_ARGS_OFFER_ID = "BUNDLE_ARGS_OFFER_ID"

        /**
         * A static slot that hands the tapped list image from the calling screen to the next
         * fragment instance. It is read in setTransitionListener and
         * setSharedElementTransitionImage.
         */
        private var sharedElementImage: Drawable? = null

        /**
         * Must be called before starting the detail activity so the drawable is stored first. The
         * string resource is used as the shared element name that pairs imageView with the view
         * carrying the same transition name in the started activity.
         */
        fun createActivityOptionsForSceneTransition(activity: Activity, imageView: ImageView, sharedElementImage: Drawable?): ActivityOptionsCompat {
            StationaryOfferDetailFragment.sharedElementImage = sharedElementImage

            return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, activity.getString(R.string.product_detail_target_image))
        }
    }
}
