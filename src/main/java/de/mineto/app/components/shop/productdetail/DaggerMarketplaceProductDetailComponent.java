/*
 * Wires the marketplace product detail screen. An outer component injects
 * ShopProductDetailActivity and creates per-fragment subcomponents that assemble
 * ProductDetailFragment's presenter, model and helpers. Every dependency either comes from the
 * parent ActivityComponent, checked for null each time it is read, or is built new inside a
 * private factory method, so nothing built here is cached between calls. Callers build the outer
 * object through Builder with an ActivityComponent, then call
 * marketplaceProductDetailFragmentComponent with a module that supplies the product and view, and
 * finally inject the fragment.
 */
package de.mineto.app.components.shop.productdetail;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.BasketTrackingController;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.favorites.delegates.FavIconDelegate;
import de.mineto.app.components.shop.productdetail.model.ProductDetailModelImpl;
import de.mineto.app.components.shop.productdetail.presenter.ProductDetailPresenterImpl;
import de.mineto.app.components.shop.productdetail.view.ProductDetailFragment;
import de.mineto.app.components.shop.productdetail.view.ProductDetailFragment_MembersInjector;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.models.mapper.ParcelableTrackingDataToTrackingDataMapper;
import de.mineto.app.models.mapper.PlainProductToTrackingDataMapper;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerMarketplaceProductDetailComponent implements MarketplaceProductDetailComponent {
  /**
   * The parent graph that every activity-level binding below is read from. The builder sets it
   * once, and it is never replaced; the subcomponent receives the same reference.
   */
  private final ActivityComponent activityComponent;

  private DaggerMarketplaceProductDetailComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MarketplaceProductDetailFragmentComponent marketplaceProductDetailFragmentComponent(
      MarketplaceProductDetailModule marketplaceProductDetailModule) {
    // A null module is rejected here, so the failure appears when the subcomponent is created
    // rather than later, when the product or view is first requested.
    Preconditions.checkNotNull(marketplaceProductDetailModule);
    // Each call builds a new subcomponent with its own module and RxModule, so two fragments never
    // share a presenter or model built here.
    return new MarketplaceProductDetailFragmentComponentImpl(activityComponent, marketplaceProductDetailModule);
  }

  @Override
  public void inject(ShopProductDetailActivity shopProductDetailActivity) {
    injectShopProductDetailActivity(shopProductDetailActivity);
  }

  /**
   * Sets only the BaseActivity fields. Each value is resolved at the moment of its call, so a
   * parent binding that returns null throws here, and the fields after it stay unset.
   */
  private ShopProductDetailActivity injectShopProductDetailActivity(
      ShopProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // ReferrerManager has no dependencies and is created new for each injected activity.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    // Builds a new controller chain for each activity, because htmlContentUpdateController in turn
    // creates a new HtmlContentUpdater.
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Combines the static content API and the HTML page preferences from the parent. It is called
   * only from htmlContentUpdateController, so each updater belongs to one controller.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  /**
   * Gives each activity its own receiver, bound to the basket controller provider read from the
   * parent.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  /**
   * Collects the single required dependency; build fails unless activityComponent was called
   * first.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected immediately, so a later build failure can only mean the setter was never
      // called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public MarketplaceProductDetailComponent build() {
      // Fails when the setter was skipped and the field is still null.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerMarketplaceProductDetailComponent(activityComponent);
    }
  }

  /**
   * The fragment-level graph, holding the module that supplies the product and view. Its factory
   * methods create new objects on every call and cache none.
   */
  private static final class MarketplaceProductDetailFragmentComponentImpl implements MarketplaceProductDetailFragmentComponent {
    private final ActivityComponent activityComponent;

    private final RxModule rxModule;

    private final MarketplaceProductDetailModule marketplaceProductDetailModule;

    private final MarketplaceProductDetailFragmentComponentImpl marketplaceProductDetailFragmentComponentImpl = this;

    private MarketplaceProductDetailFragmentComponentImpl(ActivityComponent activityComponent,
        MarketplaceProductDetailModule marketplaceProductDetailModule) {
      this.activityComponent = activityComponent;
      this.marketplaceProductDetailModule = marketplaceProductDetailModule;
      // RxModule is created here rather than passed in, so each subcomponent has its own instance
      // for the observe-on scheduler.
      this.rxModule = new RxModule();
    }

    @Override
    public void inject(ProductDetailFragment productDetailFragment) {
      injectProductDetailFragment(productDetailFragment);
    }

    /**
     * Injects eight fragment fields in a fixed order. The presenter is built first, which also
     * builds the model and pulls the product and view from the module, so a null from either
     * module method throws before any field is set.
     */
    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
      ProductDetailFragment_MembersInjector.injectPresenter(instance, productDetailPresenterImpl());
      ProductDetailFragment_MembersInjector.injectFavIconDelegate(instance, favIconDelegate());
      ProductDetailFragment_MembersInjector.injectFirebaseAppIndex(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseAppIndex()));
      ProductDetailFragment_MembersInjector.injectFirebaseUserActionsDelegate(instance, firebaseUserActionsDelegate());
      // surchargeDialogHelper calls snackUtils again, so this helper and the favourite icon
      // delegate hold separate SnackUtils instances.
      ProductDetailFragment_MembersInjector.injectSurchargeDialogHelper(instance, surchargeDialogHelper());
      // The legacy mapper is a chain of delivery cost, table, row and cell mappers, built new for
      // this one fragment.
      ProductDetailFragment_MembersInjector.injectLegacyMapper(instance, legacyDeliveryCostDataMapper());
      ProductDetailFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
      ProductDetailFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
      return instance;
    }

    private ProductDetailPresenterImpl productDetailPresenterImpl() {
      // The presenter receives the model built just below, the view from the module, both trackers
      // from the parent, a new basket tracking controller and a new product mapper, and the
      // observe-on scheduler from this subcomponent's RxModule.
      return new ProductDetailPresenterImpl(productDetailModelImpl(), MarketplaceProductDetailModule_ProvideViewFactory.provideView(marketplaceProductDetailModule), Preconditions.checkNotNullFromComponent(activityComponent.tracker()), basketTrackingController(), Preconditions.checkNotNullFromComponent(activityComponent.adjustTracker()), plainProductToTrackingDataMapper(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
    }

    private ProductDetailModelImpl productDetailModelImpl() {
      // The model receives the product from the module, plus the product detail API, the basket
      // controller provider, the auth provider and the shop preferences from the parent.
      return new ProductDetailModelImpl(MarketplaceProductDetailModule_ProvideProductFactory.provideProduct(marketplaceProductDetailModule), Preconditions.checkNotNullFromComponent(activityComponent.newProductDetailApi()), Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()), Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(activityComponent.shopPreferences()));
    }

    private BasketTrackingController basketTrackingController() {
      // Reads the same tracker binding the presenter receives; whether both get one object depends
      // on the parent.
      return new BasketTrackingController(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()), Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    }

    private PlainProductToTrackingDataMapper plainProductToTrackingDataMapper() {
      // Product mapping delegates to a new tracking data mapper that takes no dependencies.
      return new PlainProductToTrackingDataMapper(new ParcelableTrackingDataToTrackingDataMapper());
    }

    private FavIconDelegate favIconDelegate() {
      return new FavIconDelegate(Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()), snackUtils(), Preconditions.checkNotNullFromComponent(activityComponent.favoritesControllerFactory()));
    }

    private SnackUtils snackUtils() {
      return new SnackUtils(Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    }

    private FirebaseUserActionsDelegate firebaseUserActionsDelegate() {
      return new FirebaseUserActionsDelegate(Preconditions.checkNotNullFromComponent(activityComponent.firebaseUserActions()));
    }

    private SurchargeDialogHelper surchargeDialogHelper() {
      return new SurchargeDialogHelper(snackUtils(), Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()));
    }

    private LegacyDeliveryCostDataMapper legacyDeliveryCostDataMapper() {
      return new LegacyDeliveryCostDataMapper(legacyDetailTableMapper());
    }

    private LegacyDetailTableMapper legacyDetailTableMapper() {
      return new LegacyDetailTableMapper(legacyDetailTableRowMapper());
    }

    private LegacyDetailTableRowMapper legacyDetailTableRowMapper() {
      // The cell mapper at the bottom of the chain needs no dependencies, so it is created with
      // new directly.
      return new LegacyDetailTableRowMapper(new LegacyDetailTableRowCellMapper());
    }

    private BasketItemCounterDelegateFactory basketItemCounterDelegateFactory() {
      return new BasketItemCounterDelegateFactory(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    }
  }
}
