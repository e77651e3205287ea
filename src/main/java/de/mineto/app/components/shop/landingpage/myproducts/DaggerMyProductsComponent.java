/*
 * Wires the My Products screen for Dagger. An ActivityComponent passed in through the Builder is
 * the only source of shared services, and this component builds the remaining helpers itself.
 * inject(MyProductsActivity) fills the activity's base fields, while fragmentComponent() hands out
 * a nested component that injects MyProductsFragment and MyProductsCollectionFragment from the
 * same ActivityComponent. Nothing built here is cached: each private helper method makes a new
 * object per call, whereas parent-supplied values are whatever the ActivityComponent returns.
 */
package de.mineto.app.components.shop.landingpage.myproducts;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.products.adapters.MultiLayoutProductAdapterFactory;
import de.mineto.app.components.shop.ProductDelegate;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory;
import de.mineto.app.components.shop.basket.BasketObserverFactory;
import de.mineto.app.components.shop.basket.BasketTrackingController;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.favorites.MyProductsControllerImpl;
import de.mineto.app.components.shop.favorites.delegates.FavIconDelegate;
import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsActivity;
import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsCollectionFragment;
import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsCollectionFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsFragment;
import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.AbstractProductCollectionFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.AbstractSearchApiFragment_MembersInjector;
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment_MembersInjector;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerMyProductsComponent implements MyProductsComponent {
  /**
   * Parent graph. Each Preconditions.checkNotNullFromComponent around one of its accessors throws
   * a NullPointerException if that accessor yields null, so a missing binding fails during
   * injection rather than later in the screen.
   */
  private final ActivityComponent activityComponent;

  /**
   * Self reference handed to each nested fragment component so that it can reach activityComponent
   * and myProductsControllerImpl().
   */
  private final DaggerMyProductsComponent myProductsComponent = this;

  private DaggerMyProductsComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new HtmlContentUpdater on each call from the parent's static content API and HTML
   * page preferences; only htmlContentUpdateController() uses it.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * A fresh controller, including its own HtmlContentUpdater, is made each time an activity is
   * injected.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  /**
   * Gives the receiver the parent's basket controller provider; each activity injection gets a new
   * receiver.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  /**
   * Lives on the outer component but is reached from the fragment component through
   * myProductsComponent; a new controller is made per injection.
   */
  private MyProductsControllerImpl myProductsControllerImpl() {
    return new MyProductsControllerImpl(Preconditions.checkNotNullFromComponent(activityComponent.favoritesApi()));
  }

  @Override
  public void inject(MyProductsActivity myProductsActivity) {
    injectMyProductsActivity(myProductsActivity);
  }

  /**
   * Each call returns a separate MyProductsFragmentComponentImpl, but all of them read from this
   * component's single ActivityComponent.
   */
  @Override
  public MyProductsFragmentComponent fragmentComponent() {
    return new MyProductsFragmentComponentImpl(myProductsComponent);
  }

  /**
   * Sets only the fields handled by BaseActivity_MembersInjector. ReferrerManager is created with
   * its no-argument constructor instead of coming from the parent, so every injected activity gets
   * its own. The returned instance is the object passed in, and inject() ignores it.
   */
  private MyProductsActivity injectMyProductsActivity(MyProductsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Fragment-level graph with no state besides the outer component; it reads all parent services
   * through myProductsComponent.activityComponent.
   */
  private static final class MyProductsFragmentComponentImpl implements MyProductsFragmentComponent {
    private final DaggerMyProductsComponent myProductsComponent;

    private final MyProductsFragmentComponentImpl myProductsFragmentComponentImpl = this;

    private MyProductsFragmentComponentImpl(DaggerMyProductsComponent myProductsComponentParam) {
      this.myProductsComponent = myProductsComponentParam;
    }

    /**
     * Each fragment injection gets its own counter delegate factory over the parent's basket
     * controller provider.
     */
    private BasketItemCounterDelegateFactory basketItemCounterDelegateFactory() {
      return new BasketItemCounterDelegateFactory(Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.basketControllerProvider()));
    }

    private SelectedShopServiceProvider selectedShopServiceProvider() {
      return new SelectedShopServiceProvider(Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.shopPreferences()));
    }

    /**
     * Called from several helpers, and each call makes a separate SnackUtils. One
     * MyProductsCollectionFragment injection creates four: through basketObserverFactory(),
     * through surchargeDialogHelper() inside multiLayoutProductAdapterFactory(), through
     * favIconDelegate() inside productDelegate(), and through the direct injectSnackUtils call.
     */
    private SnackUtils snackUtils() {
      return new SnackUtils(Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.typefaceUtils()));
    }

    private BasketObserverFactory basketObserverFactory() {
      return new BasketObserverFactory(snackUtils());
    }

    /**
     * Used only by multiLayoutProductAdapterFactory(); it pairs a fresh SnackUtils with the
     * parent's static content API.
     */
    private SurchargeDialogHelper surchargeDialogHelper() {
      return new SurchargeDialogHelper(snackUtils(), Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.staticContentApi()));
    }

    private MultiLayoutProductAdapterFactory multiLayoutProductAdapterFactory() {
      return new MultiLayoutProductAdapterFactory(surchargeDialogHelper(), Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.shopPreferences()));
    }

    private FavIconDelegate favIconDelegate() {
      return new FavIconDelegate(Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.currentAuthProvider()), snackUtils(), Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.favoritesControllerFactory()));
    }

    private BasketControllerLoginDecoratorFactory basketControllerLoginDecoratorFactory() {
      return new BasketControllerLoginDecoratorFactory(Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.currentAuthProvider()));
    }

    private BasketTrackingController basketTrackingController() {
      return new BasketTrackingController(Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.basketControllerProvider()), Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.tracker()));
    }

    /**
     * Assembles the deepest chain here: favIconDelegate() with its own SnackUtils, a login
     * decorator factory and a tracking controller. basketControllerProvider() and tracker() are
     * each requested from the parent twice, once directly and once through
     * basketTrackingController(), so whether the two share them depends on the parent's scoping.
     */
    private ProductDelegate productDelegate() {
      return new ProductDelegate(favIconDelegate(), Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.tracker()), basketControllerLoginDecoratorFactory(), Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.basketControllerProvider()), basketTrackingController());
    }

    @Override
    public void inject(MyProductsFragment myProductsFragment) {
      injectMyProductsFragment(myProductsFragment);
    }

    @Override
    public void inject(MyProductsCollectionFragment myProductsCollectionFragment) {
      injectMyProductsCollectionFragment(myProductsCollectionFragment);
    }

    /**
     * Fills the AbstractBasketHolderFragment fields first, then the authController for
     * MyProductsFragment. The parent's currentAuthProvider() and authController() must both be
     * non-null.
     */
    private MyProductsFragment injectMyProductsFragment(MyProductsFragment instance) {
      AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.currentAuthProvider()));
      AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
      MyProductsFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.authController()));
      return instance;
    }

    /**
     * Injects fields in three groups, through the injectors for AbstractSearchApiFragment,
     * AbstractProductCollectionFragment and MyProductsCollectionFragment, in that order. tracker()
     * is asked of the parent three times in one call: here, and twice inside productDelegate().
     */
    private MyProductsCollectionFragment injectMyProductsCollectionFragment(MyProductsCollectionFragment instance) {
      AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.searchController()));
      AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
      AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.basketControllerProvider()));
      AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactory());
      AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactory());
      AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
      AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(myProductsComponent.activityComponent.tracker()));
      // The controller comes from the outer component, not this one, but it is still new for each
      // injection.
      MyProductsCollectionFragment_MembersInjector.injectMyProductsController(instance, myProductsComponent.myProductsControllerImpl());
      MyProductsCollectionFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
      return instance;
    }
  }

  /**
   * The only route to a component, since the constructor is private: call activityComponent(...)
   * and then build().
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull; a second
     * call replaces the earlier value.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public MyProductsComponent build() {
      // Throws IllegalStateException if activityComponent(...) was never called. build() may be
      // called repeatedly, each time giving a new component over the same ActivityComponent.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerMyProductsComponent(activityComponent);
    }
  }
}
