package de.mineto.app.inject.components;

import dagger.internal.Preconditions;
import de.mineto.app.components.handout.ui.HandoutListFragment;
import de.mineto.app.components.handout.ui.HandoutListFragment_MembersInjector;
import de.mineto.app.components.htmlcontent.ui.AbstractHtmlContentFragment;
import de.mineto.app.components.htmlcontent.ui.AbstractHtmlContentFragment_MembersInjector;
import de.mineto.app.components.htmlcontent.ui.FaqFragment;
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewFragment;
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewFragment_MembersInjector;
import de.mineto.app.components.hub.ui.more_screen.feedback.FeedbackFragment;
import de.mineto.app.components.hub.ui.more_screen.feedback.FeedbackFragment_MembersInjector;
import de.mineto.app.components.login.ui.LoginFragment;
import de.mineto.app.components.login.ui.LoginFragment_MembersInjector;
import de.mineto.app.components.payback.ui.PaybackFragment;
import de.mineto.app.components.payback.ui.PaybackFragment_MembersInjector;
import de.mineto.app.components.productmapper.ui.AbstractProductMapperFragment_MembersInjector;
import de.mineto.app.components.recipes.ui.RecipeIngredientsMapperFragment;
import de.mineto.app.components.recipes.ui.RecipeIngredientsMapperFragment_MembersInjector;
import de.mineto.app.components.recipes.ui.RecipeListFragment;
import de.mineto.app.components.recipes.ui.RecipeListFragment_MembersInjector;
import de.mineto.app.components.recipes.ui.RecipeOverviewFragment;
import de.mineto.app.components.recipes.ui.RecipeOverviewFragment_MembersInjector;
import de.mineto.app.components.shop.basket.ui.ImmutableBasketFragment;
import de.mineto.app.components.shop.basket.ui.ImmutableBasketFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.AbstractSearchApiFragment_MembersInjector;
import de.mineto.app.components.shop.payment.AbstractUnsafePaymentFragment_MembersInjector;
import de.mineto.app.components.shop.payment.invoice.ui.PaymentInvoiceFragment;
import de.mineto.app.components.shop.payment.invoice.ui.PaymentInvoiceFragment_MembersInjector;
import de.mineto.app.components.shop.payment.ui.PaymentOverviewFragment;
import de.mineto.app.components.shop.payment.ui.PaymentOverviewFragment_MembersInjector;
import de.mineto.app.components.shop.payment.ui.PaymentWebFragment;
import de.mineto.app.components.shop.payment.ui.PaymentWebFragment_MembersInjector;
import de.mineto.app.components.shop.search.ui.SearchFilterFragment;
import de.mineto.app.components.shop.search.ui.SearchFilterFragment_MembersInjector;
import de.mineto.app.components.shop.servicechooser.ui.NoServiceAvailableFragment;
import de.mineto.app.components.shop.servicechooser.ui.NoServiceAvailableFragment_MembersInjector;
import de.mineto.app.components.shop.servicechooser.ui.PostalCodeFragment;
import de.mineto.app.components.shop.servicechooser.ui.PostalCodeFragment_MembersInjector;
import de.mineto.app.components.shop.servicechooser.ui.SelectionFragment;
import de.mineto.app.components.shop.servicechooser.ui.SelectionFragment_MembersInjector;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFeesFragment;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFeesFragment_MembersInjector;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFragment;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFragment_MembersInjector;
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperFragment;
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperFragment_MembersInjector;
import de.mineto.app.components.storefinder.ui.StorefinderFragment;
import de.mineto.app.components.storefinder.ui.StorefinderFragment_MembersInjector;
import de.mineto.app.components.storefinder.ui.StorefinderTextSearchDialogFragment;
import de.mineto.app.components.storefinder.ui.StorefinderTextSearchDialogFragment_MembersInjector;
import de.mineto.app.utils.delegate.DelegateHandler;

/**
 * Supplies field values to fragments created by Android rather than by Dagger. Each inject method
 * fills the members of one fragment type and returns the same instance it was given. Values marked
 * with checkNotNullFromComponent come from the parent activity component; the others come from
 * helper methods of this class.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Parent component that owns the activity-level bindings. Every lookup below reads from it on
   * each injection and caches nothing here, so two fragments injected one after another ask it
   * twice.
   */
  private final ActivityComponent activityComponent;

  /**
   * Only two members are set here: the payment controller, and the tracking delegate factory from
   * the activity component.
   */
  private PaymentWebFragment injectPaymentWebFragment(PaymentWebFragment instance) {
    PaymentWebFragment_MembersInjector.injectPaymentController(instance, paymentController());
    // checkNotNullFromComponent throws a NullPointerException if the parent component hands back
    // null for a binding not marked nullable. The failure then happens at injection time rather
    // than later, when the fragment first uses the field.
    PaymentWebFragment_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * FaqFragment receives only the members declared on AbstractHtmlContentFragment. This body must
   * stay identical to injectAbstractHtmlContentFragment, or FAQ pages and other HTML pages would
   * be set up differently.
   */
  private FaqFragment injectFaqFragment(FaqFragment instance) {
    AbstractHtmlContentFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    AbstractHtmlContentFragment_MembersInjector.injectHtmlPagePreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
    AbstractHtmlContentFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractHtmlContentFragment_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    AbstractHtmlContentFragment_MembersInjector.injectVersionUtils(instance, versionUtils());
    return instance;
  }

  /**
   * Members of the abstract payment base class are set before those of PaymentInvoiceFragment
   * itself. This follows Dagger's rule of injecting supertype members first.
   */
  private PaymentInvoiceFragment injectPaymentInvoiceFragment(PaymentInvoiceFragment instance) {
    AbstractUnsafePaymentFragment_MembersInjector.injectCustomerDataController(instance, customerDataController());
    // Payment fragments get mutableOrderHolder(), while TimeSlotFragment gets orderHolder(). These
    // are separate bindings, so swapping one for the other changes which holder a fragment writes
    // to or reads from.
    AbstractUnsafePaymentFragment_MembersInjector.injectOrderHolder(instance, Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder()));
    // Controller and tracker go to the subclass's own m-prefixed members, separate from anything
    // the abstract base holds.
    PaymentInvoiceFragment_MembersInjector.injectMPaymentController(instance, paymentController());
    PaymentInvoiceFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Unlike the invoice fragment, this one has no abstract payment base members. Everything here
   * goes through PaymentOverviewFragment's own injector.
   */
  private PaymentOverviewFragment injectPaymentOverviewFragment(PaymentOverviewFragment instance) {
    PaymentOverviewFragment_MembersInjector.injectCrashlyticsKeyLogger(instance, crashlyticsKeyLogger());
    PaymentOverviewFragment_MembersInjector.injectLogoutTransformer(instance, Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()));
    PaymentOverviewFragment_MembersInjector.injectOrderHolder(instance, Preconditions.checkNotNullFromComponent(activityComponent.mutableOrderHolder()));
    PaymentOverviewFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    PaymentOverviewFragment_MembersInjector.injectPaymentController(instance, paymentController());
    return instance;
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    // A new DelegateHandler is built for every injection, so no two fragments share one. The same
    // holds for the handout list, store finder, store text search and recipe fragments below.
    FeedbackFragment_MembersInjector.injectDelegateHandler(instance, new DelegateHandler());
    FeedbackFragment_MembersInjector.injectEmailController(instance, emailController());
    FeedbackFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    FeedbackFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    FeedbackFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    return instance;
  }

  private TimeSlotFragment injectTimeSlotFragment(TimeSlotFragment instance) {
    TimeSlotFragment_MembersInjector.injectLogoutTransformer(instance, Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()));
    // This fragment gets the plain orderHolder(), not the mutable one that the payment fragments
    // receive.
    TimeSlotFragment_MembersInjector.injectOrderHolder(instance, Preconditions.checkNotNullFromComponent(activityComponent.orderHolder()));
    TimeSlotFragment_MembersInjector.injectTimeSlotController(instance, timeSlotController());
    // The m-prefixed member name is kept as it stands. It receives
    // timeSlotNoticePreferenceProvider() from the activity component.
    TimeSlotFragment_MembersInjector.injectMTimeSlotNoticePreference(instance, Preconditions.checkNotNullFromComponent(activityComponent.timeSlotNoticePreferenceProvider()));
    TimeSlotFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * TimeSlotFeesFragment needs only the time slot controller.
   */
  private TimeSlotFeesFragment injectTimeSlotFeesFragment(TimeSlotFeesFragment instance) {
    TimeSlotFeesFragment_MembersInjector.injectTimeSlotController(instance, timeSlotController());
    return instance;
  }

  private HandoutListFragment injectHandoutListFragment(HandoutListFragment instance) {
    HandoutListFragment_MembersInjector.injectDelegateHandler(instance, new DelegateHandler());
    HandoutListFragment_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
    HandoutListFragment_MembersInjector.injectMobileApiProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.mobileApiProvider()));
    return instance;
  }

  /**
   * Used for AbstractHtmlContentFragment instances directly. It must set the same five members as
   * injectFaqFragment.
   */
  private AbstractHtmlContentFragment injectAbstractHtmlContentFragment(
      AbstractHtmlContentFragment instance) {
    AbstractHtmlContentFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    AbstractHtmlContentFragment_MembersInjector.injectHtmlPagePreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
    AbstractHtmlContentFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractHtmlContentFragment_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    AbstractHtmlContentFragment_MembersInjector.injectVersionUtils(instance, versionUtils());
    return instance;
  }

  /**
   * Gets only a tracker. It does not go through the AbstractHtmlContentFragment injector, so it
   * does not receive that class's members.
   */
  private SimpleWebViewFragment injectSimpleWebViewFragment(SimpleWebViewFragment instance) {
    SimpleWebViewFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * The first eight calls fill AbstractProductMapperFragment members and the last three fill the
   * subclass's own. RecipeIngredientsMapperFragment gets exactly the same eleven values, so a
   * change to one list usually belongs in both.
   */
  private ShoppingListProductMapperFragment injectShoppingListProductMapperFragment(
      ShoppingListProductMapperFragment instance) {
    AbstractProductMapperFragment_MembersInjector.injectProductAdapterFactory(instance, productMapperAdapterFactory());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractProductMapperFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductMapperFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractProductMapperFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerLoginDecoratorFactory(instance, basketControllerLoginDecoratorFactory());
    AbstractProductMapperFragment_MembersInjector.injectTrackingProductMapper(instance, plainProductToTrackingDataMapper());
    AbstractProductMapperFragment_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(activityComponent.productMappingsPersister()));
    // The auth provider, basket item counter factory and basket change observer are declared per
    // subclass, not on the abstract mapper. They have to be set for each mapper fragment
    // separately.
    ShoppingListProductMapperFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    ShoppingListProductMapperFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    ShoppingListProductMapperFragment_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    return instance;
  }

  private StorefinderFragment injectStorefinderFragment(StorefinderFragment instance) {
    StorefinderFragment_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
    StorefinderFragment_MembersInjector.injectMobileApiProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.mobileApiProvider()));
    StorefinderFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    StorefinderFragment_MembersInjector.injectDelegateHandler(instance, new DelegateHandler());
    return instance;
  }

  private StorefinderTextSearchDialogFragment injectStorefinderTextSearchDialogFragment(
      StorefinderTextSearchDialogFragment instance) {
    // This dialog fragment's injector uses m-prefixed member names. The values are the same kinds
    // the store finder fragment receives.
    StorefinderTextSearchDialogFragment_MembersInjector.injectMDelegateHandler(instance, new DelegateHandler());
    StorefinderTextSearchDialogFragment_MembersInjector.injectMMobileApiProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.mobileApiProvider()));
    StorefinderTextSearchDialogFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  private RecipeOverviewFragment injectRecipeOverviewFragment(RecipeOverviewFragment instance) {
    RecipeOverviewFragment_MembersInjector.injectRecipesController(instance, recipesController());
    RecipeOverviewFragment_MembersInjector.injectDelegateHandler(instance, new DelegateHandler());
    RecipeOverviewFragment_MembersInjector.injectWebCampaignConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.webCampaignConfigProvider()));
    // The app campaign member is filled from recipesCampaignConfigProvider(), not from a binding
    // named after it. Renaming either side means updating this pairing.
    RecipeOverviewFragment_MembersInjector.injectAppCampaignConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.recipesCampaignConfigProvider()));
    RecipeOverviewFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    RecipeOverviewFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    // The user actions delegate comes from a local helper. The app index comes from the activity
    // component and goes through the null check.
    RecipeOverviewFragment_MembersInjector.injectFirebaseUserActionsDelegate(instance, firebaseUserActionsDelegate());
    RecipeOverviewFragment_MembersInjector.injectFirebaseAppIndex(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseAppIndex()));
    return instance;
  }

  private RecipeListFragment injectRecipeListFragment(RecipeListFragment instance) {
    RecipeListFragment_MembersInjector.injectRecipesController(instance, recipesController());
    RecipeListFragment_MembersInjector.injectDelegateHandler(instance, new DelegateHandler());
    RecipeListFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  /**
   * Same member set and order as injectShoppingListProductMapperFragment. Only the subclass
   * injector differs.
   */
  private RecipeIngredientsMapperFragment injectRecipeIngredientsMapperFragment(
      RecipeIngredientsMapperFragment instance) {
    AbstractProductMapperFragment_MembersInjector.injectProductAdapterFactory(instance, productMapperAdapterFactory());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractProductMapperFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductMapperFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractProductMapperFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerLoginDecoratorFactory(instance, basketControllerLoginDecoratorFactory());
    AbstractProductMapperFragment_MembersInjector.injectTrackingProductMapper(instance, plainProductToTrackingDataMapper());
    AbstractProductMapperFragment_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(activityComponent.productMappingsPersister()));
    RecipeIngredientsMapperFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    RecipeIngredientsMapperFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    RecipeIngredientsMapperFragment_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    return instance;
  }

  private PaybackFragment injectPaybackFragment(PaybackFragment instance) {
    PaybackFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    PaybackFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }

  private SearchFilterFragment injectSearchFilterFragment(SearchFilterFragment instance) {
    // The search controller and basket controller provider come from the activity component. The
    // shop service provider and basket observer factory come from local helpers and skip the null
    // check.
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, Preconditions.checkNotNullFromComponent(activityComponent.searchController()));
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactory());
    // Facet mapping is the only member specific to SearchFilterFragment. The four calls above
    // belong to AbstractSearchApiFragment.
    SearchFilterFragment_MembersInjector.injectAdapterFacetMapper(instance, adapterFacetMapper());
    return instance;
  }

  /**
   * ImmutableBasketFragment receives nothing but the basket adapter factory.
   */
  private ImmutableBasketFragment injectImmutableBasketFragment(ImmutableBasketFragment instance) {
    ImmutableBasketFragment_MembersInjector.injectBasketAdapterFactory(instance, basketAdapterFactory());
    return instance;
  }

  private PostalCodeFragment injectPostalCodeFragment(PostalCodeFragment instance) {
    // The postal code screen reads shop preferences from the activity component. The selection and
    // no-service screens below get only typeface utils.
    PostalCodeFragment_MembersInjector.injectShopPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
    PostalCodeFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    PostalCodeFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    return instance;
  }

  private SelectionFragment injectSelectionFragment(SelectionFragment instance) {
    SelectionFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    return instance;
  }

  private NoServiceAvailableFragment injectNoServiceAvailableFragment(
      NoServiceAvailableFragment instance) {
    NoServiceAvailableFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    LoginFragment_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    LoginFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    LoginFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    LoginFragment_MembersInjector.injectUserController(instance, Preconditions.checkNotNullFromComponent(activityComponent.userController()));
    // The recaptcha handler is read through the component method provideRecaptchaHandler(), unlike
    // the other getters, which are named after their types.
    LoginFragment_MembersInjector.injectRecaptchaHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRecaptchaHandler()));
    return instance;
  }
}
