package de.mineto.app.inject.components;

import dagger.internal.Preconditions;
import de.mineto.app.components.customer.ui.CustomerProfileFragment;
import de.mineto.app.components.customer.ui.CustomerProfileFragment_MembersInjector;
import de.mineto.app.components.market.details.MarkerBitmapProvider;
import de.mineto.app.components.market.details.ui.AbstractMarketDetailFragment_MembersInjector;
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressDetailFragment;
import de.mineto.app.components.shop.address.ui.AbstractAddressFragment_MembersInjector;
import de.mineto.app.components.shop.campaign.ui.CampaignFragment;
import de.mineto.app.components.shop.campaign.ui.CampaignFragment_MembersInjector;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewFragment;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewFragment_MembersInjector;
import de.mineto.app.components.shop.couponing.ui.CouponingAddDialogFragment;
import de.mineto.app.components.shop.couponing.ui.CouponingAddDialogFragment_MembersInjector;
import de.mineto.app.components.shop.couponing.ui.CouponingOverviewFragment;
import de.mineto.app.components.shop.couponing.ui.CouponingOverviewFragment_MembersInjector;
import de.mineto.app.components.shop.favorites.ui.FavoriteListDetailsFragment;
import de.mineto.app.components.shop.favorites.ui.FavoriteListDetailsFragment_MembersInjector;
import de.mineto.app.components.shop.favorites.ui.FavoritesChooserDialogFragment;
import de.mineto.app.components.shop.favorites.ui.FavoritesChooserDialogFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.AbstractProductCollectionFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.AbstractSearchApiFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.LandingPageHolderFragment;
import de.mineto.app.components.shop.landingpage.ui.LandingPageHolderFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.ProductsFragment;
import de.mineto.app.components.shop.landingpage.ui.ProductsFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.category.CategoriesFragment;
import de.mineto.app.components.shop.landingpage.ui.category.CategoriesFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsFragment;
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsFragment_MembersInjector;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationFragment;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationFragment_MembersInjector;
import de.mineto.app.components.shop.pickup.ui.PickUpMapFragment;
import de.mineto.app.components.shop.pickup.ui.PickUpMapFragment_MembersInjector;
import de.mineto.app.components.shop.search.ui.AbstractSearchFragment_MembersInjector;
import de.mineto.app.components.shop.search.ui.ProductSearchFragment;
import de.mineto.app.components.shop.search.ui.ProductSearchFragment_MembersInjector;
import de.mineto.app.components.shop.search.ui.RecipeSearchFragment;
import de.mineto.app.components.shop.search.ui.RecipeSearchFragment_MembersInjector;
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketDetailFragment;
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketListFragment;
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketListFragment_MembersInjector;
import de.mineto.app.components.shop.substitutes.view.SubstituteSelectionDialogFragment;
import de.mineto.app.components.shop.substitutes.view.SubstituteSelectionDialogFragment_MembersInjector;
import de.mineto.app.components.shop.themes.ui.ThemesFragment;
import de.mineto.app.components.shop.themes.ui.ThemesFragment_MembersInjector;
import de.mineto.app.components.shop.themes.ui.ThemesOverviewFragment;
import de.mineto.app.components.shop.themes.ui.ThemesOverviewFragment_MembersInjector;
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment_MembersInjector;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailFragment;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailFragment_MembersInjector;

/**
 * Fills the fields of each fragment type. Values taken from the parent ActivityComponent pass a
 * null check first. Values built by this class's own helper methods are passed through unchecked.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * This is set once at construction, so every fragment injected through one instance draws its
   * activity-level objects from the same parent.
   */
  private final ActivityComponent activityComponent;

  /**
   * Only the address base-class members are injected here; this fragment type gets no members of
   * its own. Like every inject method here, it returns the same instance it was given.
   */
  private InvoiceAddressDetailFragment injectInvoiceAddressDetailFragment(
      InvoiceAddressDetailFragment instance) {
    // checkNotNullFromComponent throws NullPointerException when the parent's provision method
    // returns null, so a null value stops injection here instead of surfacing later when the
    // fragment uses the field.
    AbstractAddressFragment_MembersInjector.injectAddressApi(instance, Preconditions.checkNotNullFromComponent(activityComponent.addressApi()));
    AbstractAddressFragment_MembersInjector.injectAddressItemFactory(instance, addressItemFactory());
    AbstractAddressFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    AbstractAddressFragment_MembersInjector.injectLogoutTransformer(instance, Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()));
    AbstractAddressFragment_MembersInjector.injectCustomerDataApi(instance, Preconditions.checkNotNullFromComponent(activityComponent.customerDataApi()));
    AbstractAddressFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    AbstractAddressFragment_MembersInjector.injectMandatoryValidator(instance, mandatoryValidator());
    return instance;
  }

  /**
   * ProductsFragment and RecommendationsFragment receive the same seven base-class members in the
   * same order: search-API members first, then product-collection members. A change to either base
   * class's injected fields has to be reflected in both methods.
   */
  private ProductsFragment injectProductsFragment(ProductsFragment instance) {
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, Preconditions.checkNotNullFromComponent(activityComponent.searchController()));
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactory());
    AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactory());
    AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    // This is the only member specific to ProductsFragment.
    ProductsFragment_MembersInjector.injectFirebaseAppIndex(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseAppIndex()));
    return instance;
  }

  /**
   * Every value here except customTabsManager() and snackUtils() comes from the parent and is
   * null-checked.
   */
  private CustomerProfileFragment injectCustomerProfileFragment(CustomerProfileFragment instance) {
    CustomerProfileFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    CustomerProfileFragment_MembersInjector.injectCustomerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.customerProvider()));
    CustomerProfileFragment_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    CustomerProfileFragment_MembersInjector.injectUserController(instance, Preconditions.checkNotNullFromComponent(activityComponent.userController()));
    CustomerProfileFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    CustomerProfileFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(activityComponent.authController()));
    CustomerProfileFragment_MembersInjector.injectShopPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
    CustomerProfileFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    CustomerProfileFragment_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseRemoteConfig()));
    return instance;
  }

  private FavoritesChooserDialogFragment injectFavoritesChooserDialogFragment(
      FavoritesChooserDialogFragment instance) {
    FavoritesChooserDialogFragment_MembersInjector.injectNewFavoriteListDialogHelperFactory(instance, newFavoriteListDialogHelperFactory());
    FavoritesChooserDialogFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    FavoritesChooserDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  private FavoriteListDetailsFragment injectFavoriteListDetailsFragment(
      FavoriteListDetailsFragment instance) {
    FavoriteListDetailsFragment_MembersInjector.injectFavoriteListLineItemsAdapterFactory(instance, favoriteListLineItemsAdapterFactory());
    FavoriteListDetailsFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    FavoriteListDetailsFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    // This controller is built by this component, not taken from the parent, so it is not
    // null-checked.
    FavoriteListDetailsFragment_MembersInjector.injectFavoritesDetailsController(instance, favoritesDetailsControllerImpl());
    return instance;
  }

  /**
   * The one dependency comes from this component, so no parent lookup or null check takes place.
   */
  private OrderModificationFragment injectOrderModificationFragment(
      OrderModificationFragment instance) {
    OrderModificationFragment_MembersInjector.injectOrderModificationController(instance, orderModificationController());
    return instance;
  }

  private LandingPageHolderFragment injectLandingPageHolderFragment(
      LandingPageHolderFragment instance) {
    // LandingPageHolderFragment, ThemesOverviewFragment and ThemesFragment all start with the same
    // two basket-holder base-class members.
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    LandingPageHolderFragment_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.adjustTracker()));
    LandingPageHolderFragment_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseRemoteConfig()));
    return instance;
  }

  /**
   * The base-class calls match injectProductsFragment. Only the last member differs.
   */
  private RecommendationsFragment injectRecommendationsFragment(RecommendationsFragment instance) {
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, Preconditions.checkNotNullFromComponent(activityComponent.searchController()));
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactory());
    AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactory());
    AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    // The recommendations controller comes from the parent, unlike the other controllers built
    // locally in this class.
    RecommendationsFragment_MembersInjector.injectRecommendationsController(instance, Preconditions.checkNotNullFromComponent(activityComponent.recommendationsController()));
    return instance;
  }

  private SubstituteSelectionDialogFragment injectSubstituteSelectionDialogFragment(
      SubstituteSelectionDialogFragment instance) {
    SubstituteSelectionDialogFragment_MembersInjector.injectProductFormatter(instance, Preconditions.checkNotNullFromComponent(activityComponent.productFormatter()));
    SubstituteSelectionDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
    CategoriesFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  private CouponingAddDialogFragment injectCouponingAddDialogFragment(
      CouponingAddDialogFragment instance) {
    // CouponingAddDialogFragment and CouponingOverviewFragment both take couponingController()
    // from the same parent, so the two screens reach one source.
    CouponingAddDialogFragment_MembersInjector.injectCouponingController(instance, Preconditions.checkNotNullFromComponent(activityComponent.couponingController()));
    CouponingAddDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    CouponingAddDialogFragment_MembersInjector.injectMoshi(instance, Preconditions.checkNotNullFromComponent(activityComponent.moshi()));
    return instance;
  }

  private CouponingOverviewFragment injectCouponingOverviewFragment(
      CouponingOverviewFragment instance) {
    CouponingOverviewFragment_MembersInjector.injectOrderHolder(instance, Preconditions.checkNotNullFromComponent(activityComponent.orderHolder()));
    CouponingOverviewFragment_MembersInjector.injectCouponingController(instance, Preconditions.checkNotNullFromComponent(activityComponent.couponingController()));
    CouponingOverviewFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    CouponingOverviewFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  private RecipeSearchFragment injectRecipeSearchFragment(RecipeSearchFragment instance) {
    // RecipeSearchFragment and ProductSearchFragment share these two search base-class members.
    AbstractSearchFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractSearchFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    // The recipe controller is built by this component rather than taken from the parent, so no
    // null check applies.
    RecipeSearchFragment_MembersInjector.injectRecipesSearchController(instance, recipesController());
    return instance;
  }

  private PickUpMarketListFragment injectPickUpMarketListFragment(
      PickUpMarketListFragment instance) {
    PickUpMarketListFragment_MembersInjector.injectAdapterFactory(instance, pickUpMarketListAdapterFactory());
    PickUpMarketListFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  private PickUpMarketDetailFragment injectPickUpMarketDetailFragment(
      PickUpMarketDetailFragment instance) {
    // A new MarkerBitmapProvider is created on every injection, so no two fragments share one.
    AbstractMarketDetailFragment_MembersInjector.injectMarkerBitmapProvider(instance, new MarkerBitmapProvider());
    AbstractMarketDetailFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    return instance;
  }

  private StorefinderMarketDetailFragment injectStorefinderMarketDetailFragment(
      StorefinderMarketDetailFragment instance) {
    // The same base-class pair as PickUpMarketDetailFragment, again with its own new
    // MarkerBitmapProvider.
    AbstractMarketDetailFragment_MembersInjector.injectMarkerBitmapProvider(instance, new MarkerBitmapProvider());
    AbstractMarketDetailFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    // Only the store-finder variant receives market preferences and a tracker.
    StorefinderMarketDetailFragment_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
    StorefinderMarketDetailFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  private ProductSearchFragment injectProductSearchFragment(ProductSearchFragment instance) {
    AbstractSearchFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractSearchFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    // This is the same activityComponent.searchController() that the search-API base class
    // receives in ProductsFragment and RecommendationsFragment. All three use whatever single
    // instance the parent provides.
    ProductSearchFragment_MembersInjector.injectProductSearchController(instance, Preconditions.checkNotNullFromComponent(activityComponent.searchController()));
    ProductSearchFragment_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.adjustTracker()));
    ProductSearchFragment_MembersInjector.injectShopPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
    // The injector method keeps the field's name as written, so the leading M is part of the name.
    ProductSearchFragment_MembersInjector.injectMSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    // ProductSearchFragment does not extend the product-collection base class here. It receives
    // the adapter factory and product delegate through its own injector.
    ProductSearchFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactory());
    ProductSearchFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    ProductSearchFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    return instance;
  }

  private PickUpMapFragment injectPickUpMapFragment(PickUpMapFragment instance) {
    PickUpMapFragment_MembersInjector.injectGoogleMapsUtils(instance, googleMapsUtils());
    // The map gets its own MarkerBitmapProvider, separate from any market detail fragment.
    PickUpMapFragment_MembersInjector.injectMarkerBitmapProvider(instance, new MarkerBitmapProvider());
    return instance;
  }

  private CampaignWebViewFragment injectCampaignWebViewFragment(CampaignWebViewFragment instance) {
    CampaignWebViewFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    return instance;
  }

  private CampaignFragment injectCampaignFragment(CampaignFragment instance) {
    CampaignFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  private ThemesOverviewFragment injectThemesOverviewFragment(ThemesOverviewFragment instance) {
    // The same basket-holder base-class pair as LandingPageHolderFragment comes first.
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    // mainMenuDelegate() is also injected into ThemesFragment. Whether the two share one instance
    // depends on that helper.
    ThemesOverviewFragment_MembersInjector.injectMainMenuDelegate(instance, mainMenuDelegate());
    return instance;
  }

  /**
   * This is the widest injection in this class: the basket-holder base members plus eight of its
   * own.
   */
  private ThemesFragment injectThemesFragment(ThemesFragment instance) {
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    ThemesFragment_MembersInjector.injectProductFormatter(instance, Preconditions.checkNotNullFromComponent(activityComponent.productFormatter()));
    ThemesFragment_MembersInjector.injectThemesController(instance, themesController());
    ThemesFragment_MembersInjector.injectSurchargeDialogHelper(instance, surchargeDialogHelper());
    ThemesFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    ThemesFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    ThemesFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    ThemesFragment_MembersInjector.injectMainMenuDelegate(instance, mainMenuDelegate());
    ThemesFragment_MembersInjector.injectShopPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
    return instance;
  }

  /**
   * The parent ActivityComponent is the only input the builder accepts, and it is required.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    /**
     * The constructor is private, so only code inside DaggerFragmentComponent can create a
     * Builder.
     */
    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // checkNotNull throws NullPointerException at this call, so a null parent fails here rather
      // than in build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // This throws IllegalStateException if activityComponent(...) was never called. Calling
      // build() again returns a new component around the same parent.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerFragmentComponent(activityComponent);
    }
  }
}
