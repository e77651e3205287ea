/*
 * Shows a shop product's detail screen as the passive view of ProductDetailPresenter. The
 * presenter calls the update and show methods, and each one finds a child view in the inflated
 * layout and either binds view-model data through a view binder or attaches a click listener that
 * forwards back to the presenter. onComponentCreated injects the dependencies through a component
 * built from the Product in the arguments, and onPostComponentCreated then creates the basket
 * counter delegate that onCreate, onCreateOptionsMenu and onDestroy use. Most methods call
 * requireView, so they must run between onCreateView and onDestroyView. The fragment also supplies
 * a view action for the shop start page and updates an app index entry for the shown product.
 */
package de.mineto.app.components.shop.productdetail.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.builders.Indexables

import de.mineto.app.BaseActivity
import de.mineto.app.R
import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate
import de.mineto.app.components.appindexing.ReweUrl
import de.mineto.app.components.appindexing.ReweUrlBuilder
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.products.ui.ImageZoomDialogFragment
import de.mineto.app.components.shop.basket.BasketUtils
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegate
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory
import de.mineto.app.components.shop.favorites.delegates.FavIconDelegate
import de.mineto.app.components.shop.partner.deliverycost.PartnerDeliveryCostInfoActivity
import de.mineto.app.components.shop.partner.deliveryinfo.PartnerDeliveryInfoDialogFragment
import de.mineto.app.components.shop.productdetail.HasMarketplaceProductDetailComponent
import de.mineto.app.components.shop.productdetail.LegacyDeliveryCostDataMapper
import de.mineto.app.components.shop.productdetail.MarketplaceProductDetailModule
import de.mineto.app.components.shop.productdetail.ShopProductDetailActivity
import de.mineto.app.components.shop.productdetail.presenter.ProductDetailPresenter
import de.mineto.app.components.shop.productdetail.view.components.ProductDeliveryComponent
import de.mineto.app.components.shop.productdetail.view.components.ProductDetailInfoComponent
import de.mineto.app.components.shop.productdetail.view.components.ProductHeaderComponent
import de.mineto.app.components.shop.productdetail.view.components.SafetyAndDataSheetView
import de.mineto.app.components.shop.productdetail.view.components.SafetyAndDataSheetViewBinder
import de.mineto.app.components.shop.productdetail.view.components.VariantChooserView
import de.mineto.app.components.shop.productdetail.view.viewbinder.DetailAccordionViewBinder
import de.mineto.app.components.shop.productdetail.view.viewbinder.InfoTileViewBinder
import de.mineto.app.components.shop.productdetail.view.viewbinder.ProductDeliveryViewBinder
import de.mineto.app.components.shop.productdetail.view.viewbinder.ProductDetailHeaderViewBinder
import de.mineto.app.components.shop.productdetail.view.viewbinder.ProductDetailInfoViewBinder
import de.mineto.app.components.shop.productdetail.view.viewbinder.ProductDetailOfferPartnerViewBinder
import de.mineto.app.components.shop.productdetail.view.viewbinder.ProductVariantViewBinder
import de.mineto.app.components.shop.productdetail.view.viewbinder.WarningDetailAccordionViewBinder
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.components.shop.productdetail.view.viewmodel.fromReweMerchant
import de.mineto.app.components.shop.productdetail.view.viewmodel.merchantName
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.extensions.FragmentExtensions
import de.mineto.app.extensions.ViewExtensions
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.models.Product
import de.mineto.app.ui.widgets.FloatingMotivationView
import de.mineto.app.ui.widgets.accordion.AccordionGroup
import de.mineto.app.ui.widgets.accordion.AccordionLayout
import de.mineto.app.ui.widgets.accordion.AccordionListener
import de.mineto.app.ui.widgets.accordion.AccordionState
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.ViewUtils
import de.mineto.app.utils.mvp.AbstractInjectableDisposablePresenterFragment

import javax.inject.Inject

/**
 * Serves as the presenter's view, as the accordion listener that scrolls expanding sections into
 * place, and as the action provider handed to firebaseUserActionsDelegate in onStart and onStop.
 */
class ProductDetailFragment :
    AbstractInjectableDisposablePresenterFragment(),
    SupportFragmentNullabilityHelperComposite,
    ProductDetailView,
    AccordionListener,
    FirebaseUserActionsDelegate.AppIndexingActionProvider {

  /**
   * The injected fields below are assigned only by the inject call in onComponentCreated; reading
   * any of them earlier throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var currentAuthProvider: CurrentAuthProvider
  @Inject
  override lateinit var presenter: ProductDetailPresenter
  @Inject
  lateinit var favIconDelegate: FavIconDelegate
  @Inject
  lateinit var surchargeDialogHelper: SurchargeDialogHelper
  @Inject
  lateinit var legacyMapper: LegacyDeliveryCostDataMapper
  @Inject
  lateinit var basketItemCounterDelegateFactory: BasketItemCounterDelegateFactory
  @Inject
  lateinit var firebaseUserActionsDelegate: FirebaseUserActionsDelegate
  @Inject
  lateinit var firebaseAppIndex: FirebaseAppIndex
  /**
   * Views are looked up on first use, which must happen after onCreateView. The helper then keeps
   * the views found at that point until the view is destroyed.
   */
  private var progressViewHelperInstance: ProgressViewHelper? = null
  private val progressViewHelper: ProgressViewHelper
    get() = progressViewHelperInstance
        ?: ProgressViewHelper(requireView().findViewById(R.id.reweProgressView), requireView().findViewById(R.id.scrollView))
            .also { progressViewHelperInstance = it }
  /**
   * Built with nonNullContext the first time showDeleteDialog runs, then reused. Its positive
   * button leaves the removal itself to presenter.onConfirmDeleteFromBasketClick.
   */
  private val deleteDialog by lazy {
    DialogUtils.dialogBuilder(nonNullContext)
        .title(R.string.product_detail_delete_dialog_title)
        .positiveText(R.string.product_detail_delete_dialog_positive)
        .negativeText(R.string.product_detail_delete_dialog_negative)
        .content(R.string.product_detail_delete_dialog_cart_message)
        .onPositive { _, _ -> presenter.onConfirmDeleteFromBasketClick() }
        .build()
  }
  /**
   * Payback info dialog with a custom layout and a single OK button, built on the first tap of the
   * payback button and reused after that.
   */
  private val paypalDialog by lazy {
    DialogUtils.dialogBuilder(nonNullContext)
        .title(R.string.product_detail_payback_info_dialog_title)
        .customView(R.layout.component_product_details_payback_info_dialog, true)
        .positiveText(R.string.ok)
        .build()
  }
  /**
   * product and viewModel are assigned only in updateVariantInfo. showVariant reads product and
   * showVariantSelector reads viewModel, so both throw if they run before that method.
   */
  private lateinit var product: Product
  private lateinit var viewModel: ProductDetail
  /**
   * Assigned in onPostComponentCreated and used in onCreate, onCreateOptionsMenu and onDestroy, so
   * it must be set before onCreate runs.
   */
  private lateinit var basketItemCounterDelegate: BasketItemCounterDelegate

  override fun onComponentCreated(component: FragmentComponent) {
    super.onComponentCreated(component)

    // The hosting context must implement HasMarketplaceProductDetailComponent. Its detail
    // component receives a module holding this fragment and the Product from the arguments; if the
    // bundle lacks the product, the missing key goes to BundleUtils.missingBundleData.
    FragmentUtils.assertImplements(
        nonNullContext,
        HasMarketplaceProductDetailComponent::class.java
    )
        .detailComponent
        .marketplaceProductDetailFragmentComponent(
            MarketplaceProductDetailModule(
                this,
                arguments?.getParcelable<Product>(BUNDLE_KEY_PRODUCT) ?: BundleUtils.missingBundleData(BUNDLE_KEY_PRODUCT)
            )
        )
        .inject(this)
  }

  override fun onPostComponentCreated() {
    super.onPostComponentCreated()
    // Routes taps on the basket count to onBasketItemCountClick, which decides between the login
    // dialog and the basket screen.
    basketItemCounterDelegate = basketItemCounterDelegateFactory
        .create(this)
        .apply { listenerAction = { onBasketItemCountClick() } }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    basketItemCounterDelegate.onCreate()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(
        R.layout.fragment_product_detail,
        container, false
    )
  }

  override fun onDestroyView() {
    // Dropping the cached helper here makes the next progressViewHelper access after a new
    // onCreateView look up the views of the new layout instead of the destroyed ones.
    progressViewHelperInstance = null
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()

    firebaseUserActionsDelegate.onStart(this)
  }

  override fun onStop() {
    // Stops the delegate before super.onStop, the reverse of onStart, which starts it after super.
    firebaseUserActionsDelegate.onStop(this)
    super.onStop()
  }

  override fun onDestroy() {
    basketItemCounterDelegate.onDestroy()

    super.onDestroy()
  }

  override fun onCreateOptionsMenu(
      menu: Menu,
      inflater: MenuInflater
  ) {
    super.onCreateOptionsMenu(menu, inflater)
    // The host activity must be a BaseActivity or the cast fails. With no activity attached, the
    // basket counter menu is not set up.
    activity?.let {
      basketItemCounterDelegate.onCreateOptionsMenu((it as BaseActivity).basketChangeObserver, menu, inflater)
    }
  }

  override fun updateHeader(product: Product, viewModel: ProductDetail) {
    ProductDetailHeaderViewBinder.bind(
        requireView().findViewById(R.id.productHeader),
        product,
        viewModel
    ) {
      presenter.onProductImageClicked(it)
    }
  }

  override fun updateBulkyGoods() {
    // Only attaches the listener; the presenter decides what a bulky goods tap does, for example
    // through showBulkyGoodsDialog.
    requireView().findViewById<ProductHeaderComponent>(R.id.productHeader).setOnBulkyGoodsClickListener {
      presenter.onBulkyGoodsClick()
    }
  }

  override fun updateDetailInfo(viewModel: ProductDetail) = ProductDetailInfoViewBinder.bind(
      requireView().findViewById(R.id.productInfo),
      viewModel
  )

  override fun updateAdditionalInfo() {
    requireView().findViewById<ProductDetailInfoComponent>(R.id.productInfo).onAdditionalInfoEllipsizedClick {
      FragmentExtensions.toast(this, it)
    }
  }

  override fun updateVariantInfo(product: Product, viewModel: ProductDetail) {
    // Keeps the latest product and view model for showVariant and showVariantSelector, which run
    // later on user action.
    this.viewModel = viewModel
    this.product = product
    // When there is no variant collection, the binder gets a null collection and index 0.
    ProductVariantViewBinder.bind(
        requireView().findViewById(R.id.productVariant),
        viewModel.variantCollection,
        viewModel.variantCollection?.selectedIndex ?: 0,
        presenter::onVariantSelectorClick
    )

    // The title falls back to an empty string. When variants is null, the chooser is not touched
    // at all and keeps whatever it showed before.
    val (title, variants) = Pair(
        viewModel.variantCollection?.title ?: "",
        viewModel.variantCollection?.variants
    )
    variants?.let {
      val variantChooserTitle = getString(R.string.variant_title_chooser_fmt, title)
      requireView().findViewById<VariantChooserView>(R.id.variantChooser).setTitle(variantChooserTitle)
      requireView().findViewById<VariantChooserView>(R.id.variantChooser).setVariants(it)
      requireView().findViewById<VariantChooserView>(R.id.variantChooser).onVariantSelectedListener = {
        presenter.showSelectedVariant(it)
      }
    }
  }

  /**
   * Opens a new detail screen for a copy of the stored product whose listingId is replaced by the
   * chosen one; all other fields stay the same.
   */
  override fun showVariant(listingId: String) = startActivity(ShopProductDetailActivity.newIntent(nonNullContext, product.copy(listingId = listingId)))

  override fun updateBasketIncrease() {
    requireView().findViewById<ProductDetailInfoComponent>(R.id.productInfo).setOnBasketIncreaseClick {
      // Passes true here, while the confirm button in showPartnerDeliveryInfo calls the same
      // presenter method without an argument.
      presenter.onIncreaseProductInBasketClick(true)
    }
  }

  override fun updateBasketDecrease() {
    requireView().findViewById<ProductDetailInfoComponent>(R.id.productInfo).setOnBasketDecreaseClick {
      presenter.onDecreaseProductInBasketClick()
    }
  }

  override fun updatePaybackButton() {
    requireView().findViewById<ProductDetailInfoComponent>(R.id.productInfo).setOnPaybackClick {
      paypalDialog.show()
    }
  }

  override fun updateWarningView(viewModel: ProductDetail) {
    // With no warning detail, nothing is added to the accordion group.
    viewModel.warningDetail?.let { warningDetail ->
      WarningDetailAccordionViewBinder.bind(
          nonNullContext,
          requireView().findViewById(R.id.accordionGroupView),
          warningDetail
      )
    }
  }

  override fun updatePartnerProductsTile(viewModel: ProductDetail) {
    // Products from the Rewe merchant hide the partner tile. Others get a title formatted with the
    // merchant name and an icon URL that may be null.
    if (viewModel.fromReweMerchant()) {
      ViewExtensions.setGone(view?.findViewById<View>(R.id.partnerProductsTile))
    } else {

      val title = getString(R.string.product_detail_more_partner_products_fmt, viewModel.merchantName())
      val subtitle = getString(R.string.product_detail_header_partner)
      val icon = viewModel.deliveryDetails?.merchantImageUrl

      InfoTileViewBinder(requireView().findViewById(R.id.partnerProductsTile))
          .bind(title, subtitle, icon)
    }
  }

  override fun updateDetailTables(viewModel: ProductDetail) {
    // Detail tables and the offer partner block are bound independently, and each is skipped when
    // its data is null.
    viewModel.detailTables?.let {
      DetailAccordionViewBinder.bind(
          nonNullContext,
          requireView().findViewById(R.id.accordionGroupView),
          it
      )
    }

    viewModel.product?.let {
      ProductDetailOfferPartnerViewBinder.bind(
          requireView().findViewById(R.id.productOfferPartner),
          it,
          viewModel.deliveryDetails,
          viewModel.imageUrls
      )
    }
  }

  override fun updateAccordionView(viewModel: ProductDetail) {
    // Clearing the group first keeps repeated calls from stacking duplicate sections. Tables are
    // then added before warnings, which sets their order in the group.
    requireView().findViewById<AccordionGroup>(R.id.accordionGroupView).removeAllViews()
    updateDetailTables(viewModel)
    updateWarningView(viewModel)

    // The group is shown only when at least one binder added a child; otherwise it is hidden.
    if (requireView().findViewById<AccordionGroup>(R.id.accordionGroupView).childCount > 0) {
      ViewExtensions.setVisible(requireView().findViewById<View>(R.id.accordionGroupView))
    } else {
      ViewExtensions.setGone(requireView().findViewById<View>(R.id.accordionGroupView))
    }
  }

  override fun updateDeliveryView(viewModel: ProductDetail) {
    ProductDeliveryViewBinder.bind(
        requireView().findViewById(R.id.productDelivery),
        viewModel
    )
    requireView().findViewById<ProductDeliveryComponent>(R.id.productDelivery).onShippingFeesClick {
      presenter.onShippingFeesClick()
    }
  }

  override fun updateSafetyAndDataSheetView(viewModel: ProductDetail) {
    viewModel.safetyAndDataSheet?.let { safetyAndDataSheet ->
      SafetyAndDataSheetViewBinder.bind(
          requireView().findViewById(R.id.safetyAndDataSheetView),
          safetyAndDataSheet
      )
      // The sheet becomes clickable only when it has a URL, and the click goes to
      // presenter.onUrlClick with that URL.
      safetyAndDataSheet.url?.let { url -> requireView().findViewById<SafetyAndDataSheetView>(R.id.safetyAndDataSheetView).setOnClickListener { presenter.onUrlClick(url) } }
    }
  }

  override fun updateIndexing(viewModel: ProductDetail): Unit =
      viewModel.product?.let(::updateIndexing) ?: Unit

  override fun updateFavIcon(product: Product) {
    requireView().findViewById<ProductHeaderComponent>(R.id.productHeader).setOnFavIconClickListener {
      // The two fixed strings are passed to the favorites delegate together with the tapped view
      // and the product.
      favIconDelegate.onFavIconClick(this, it, product, "shop:artikel", "product-detail")
    }
  }

  override fun showBasketCount(count: Int) {
      requireView().findViewById<ProductDetailInfoComponent>(R.id.productInfo).basketCount = count }

  override fun showLogInDialog() = LoginUtils.showLoginDialog(nonNullContext, R.string.login_add_product_to_cart)

  override fun showShowOrderLimitReachedDialog(orderLimit: Int?) =
      BasketUtils.showOrderLimitReachedDialog(nonNullContext, orderLimit)

  override fun showDeleteDialog() = deleteDialog.show()

  override fun showProgressView() = progressViewHelper.showProgressView(true)

  override fun hideProgressView() = progressViewHelper.hideWithRevealIfPossible()

  /**
   * Makes the error view visible first and then wires its retry action to the presenter.
   */
  override fun showErrorView() {
    ViewExtensions.setVisible(requireView().findViewById<View>(R.id.errorStateView))
    ErrorStates.setUpErrorStateView(
        requireView().findViewById(R.id.errorStateView),
        0
    ) {
      presenter.onErrorRetryButtonClick()
    }
  }

  /**
   * Uses view? so it can run safely when no view exists, unlike showErrorView.
   */
  override fun hideErrorView() = ViewExtensions.setGone(view?.findViewById<View>(R.id.errorStateView))

  override fun showPartnerDeliveryInfo(
      partnerName: String,
      imageUrl: String
  ) = PartnerDeliveryInfoDialogFragment.newInstance(partnerName, imageUrl).run {
    // Inside run, the receiver is the dialog fragment, so the qualified this@ProductDetailFragment
    // is needed to reach this fragment's presenter and fragment manager. Confirming dismisses the
    // dialog before the product is added.
    addOnConfirmClickListener {
      dismiss()
      this@ProductDetailFragment.presenter.onIncreaseProductInBasketClick()
    }
    show(this@ProductDetailFragment.fragment.requireFragmentManager(), "FRAGMENT_TAG_PARTNER_DELIVERY_INFO_DIALOG")
  }

  override fun onAccordionWidgetClick(
      accordionLayout: AccordionLayout,
      accordionState: AccordionState,
      body: View
  ) {
    // Only expanding sections scroll; a click whose next state is COLLAPSE returns at once.
    if (accordionState.nextStateOption() == AccordionState.AccordionStateOption.COLLAPSE) return

    // location holds the on-screen x and y of the layout's top-left corner, so location.last() is
    // its y.
    val location = IntArray(2)
    accordionLayout.getLocationOnScreen(location)

    // Example: on-screen y 900, scrollY 300, action bar 56 and status bar 24 give 900 + 300 - 56 =
    // 1144, and then 1120 as the scroll target.
    val accordionViewBottom = location.last() +
        requireView().findViewById<ScrollView>(R.id.scrollView).scrollY -
        ViewUtils.getActionBarHeight(nonNullContext)

    val accordionStartPoint = accordionViewBottom - ViewUtils.getStatusBarHeight(resources)

    // post moves the scroll to a later message on the UI thread instead of running it inside the
    // click handling.
    requireView().findViewById<ScrollView>(R.id.scrollView).post {
      requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, accordionStartPoint)
    }
  }

  override fun showProductImage(
      product: ProductDetail.Product,
      url: String
  ) {
    // An empty URL or a header without a current bitmap shows no zoom dialog.
    if (url.isEmpty()) return

    val bitmap = requireView().findViewById<ProductHeaderComponent>(R.id.productHeader).currentImage
    bitmap?.let {
      val location = requireView().findViewById<ProductHeaderComponent>(R.id.productHeader).locationOnScreen
      val imageBounds = requireView().findViewById<ProductHeaderComponent>(R.id.productHeader).imageBounds

      // The dialog gets the header's on-screen x and its y minus the status bar height, then the
      // first and last entries of imageBounds. The bitmap is also handed to show.
      ImageZoomDialogFragment.newInstance(
          url,
          location.first(),
          location.last() - ViewUtils.getStatusBarHeight(bitmap.resources),
          imageBounds.first(),
          imageBounds.last(),
          "online"
      ).show(
          childFragmentManager,
          "imageZoomDialogFragment",
          bitmap
      )
    }
  }

  override fun showBulkyGoodsDialog() = surchargeDialogHelper.showBulkyGoodsDialog(fragment)

  /**
   * Builds a completed VIEW action for the shop start page. Both the app URI and the web URL come
   * from one ReweUrl with the https scheme.
   */
  override fun provideAction(): Action {
    val shopUrl = getString(R.string.shop_start_url)
    val reweUrl = ReweUrl("https", shopUrl)
    return Action.Builder(Action.Builder.VIEW_ACTION)
        .setObject(getString(R.string.shop_start), reweUrl.toAppUri().toString(), reweUrl.toWebUrl())
        .setActionStatus(Action.Builder.STATUS_TYPE_COMPLETED)
        .build()
  }

  /**
   * Null title, subtitle and image become empty strings. The document URL is built from rawValues'
   * productId, which is passed on even when null.
   */
  private fun updateIndexing(product: ProductDetail.Product) {
    val index = Indexables.digitalDocumentBuilder()
        .setName(product.title ?: "")
        .setDescription(product.subtitle ?: "")
        .setImage(product.imageURL ?: "")
        .setUrl(ReweUrl("https", ReweUrlBuilder.buildShopProductDetailUrl(
            product.rawValues?.productId
        )).toWebUrl())
        .build()

    firebaseAppIndex.update(index)
  }

  override fun updateBasket(basket: ViewBasket) {
    // The null check lets basket updates arrive while no view exists, without calling requireView.
    if (view != null) {
      requireView().findViewById<FloatingMotivationView>(R.id.motivationView).updateView(basket)
    }
  }

  /**
   * legacyMapper turns the ProductDetail into the data that
   * PartnerDeliveryCostInfoActivity.newIntent takes.
   */
  override fun showShippingFees(product: ProductDetail) = startActivity(
      PartnerDeliveryCostInfoActivity.newIntent(nonNullContext, legacyMapper.map(product))
  )

  /**
   * Leaves the URL to whichever activity handles ACTION_VIEW for it.
   */
  override fun showSafetyDataSheet(url: String) = startActivity(
      Intent(Intent.ACTION_VIEW, Uri.parse(url))
  )

  override fun showVariantSelector() {
    // Falls back to -1 when there is no variant collection.
    requireView().findViewById<VariantChooserView>(R.id.variantChooser).showVariant(viewModel.variantCollection?.selectedIndex ?: -1)
  }

  private fun onBasketItemCountClick() {
    // Does nothing without a context. Unauthorized users get the login dialog; everyone else goes
    // to the basket.
    context?.let {
      if (currentAuthProvider.isAuthorized().not()) {
        LoginUtils.showLoginDialog(it, R.string.basket_login_message)
      } else {
        startActivity(BasketActivity.newIntent(it))
      }
    }
  }

  override fun openVariant(variant: ProductDetail.VariantCollection.Variant) {
    // Intentionally left empty.
  }

  companion object {
    const val NO_ANIMATION = 0
    private const val BUNDLE_KEY_PRODUCT = "BUNDLE_KEY_PRODUCT"
    private const val BUNDLE_KEY_THUMBNAIL_URL = "BUNDLE_KEY_THUMBNAIL_URL"

    /**
     * The bundle is sized for two entries, and the thumbnail URL is stored only when it is given.
     */
    fun newInstance(
        product: Product,
        thumbnailUrl: String? = null
    ): ProductDetailFragment = ProductDetailFragment().apply {
      arguments = Bundle(2).apply {
        putParcelable(BUNDLE_KEY_PRODUCT, product)
        if (thumbnailUrl != null) putString(BUNDLE_KEY_THUMBNAIL_URL, thumbnailUrl)
      }
    }
  }
}
