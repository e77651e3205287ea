/*
 * Wires the product recall screen. It injects ProductRecallsActivity with base activity services
 * and, through a nested subcomponent, injects ProductRecallDialogFragment with a presenter,
 * typeface utilities and a custom tabs manager. Shared services come from the parent
 * ActivityComponent given to the Builder. The HTML content updater chain, the network change
 * receiver and the referrer manager are built new on each injection. Each subcomponent is tied to
 * one ProductRecallModule and builds model state, then model, then presenter, taking the view from
 * the module.
 */
package de.mineto.app.components.products.recall;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.products.recall.model.Model;
import de.mineto.app.components.products.recall.model.ModelImpl;
import de.mineto.app.components.products.recall.presenter.Presenter;
import de.mineto.app.components.products.recall.presenter.PresenterImpl;
import de.mineto.app.components.products.recall.view.ProductRecallDialogFragment;
import de.mineto.app.components.products.recall.view.ProductRecallDialogFragment_MembersInjector;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerProductRecallComponent implements ProductRecallComponent {
  /**
   * Self reference handed to each subcomponent so it can reach activityComponent; it always equals
   * this.
   */
  private final DaggerProductRecallComponent productRecallComponent = this;

  /**
   * Parent component behind every dependency not constructed here; it is set once by the Builder
   * and cannot be null, because build rejects a missing value.
   */
  private final ActivityComponent activityComponent;

  private DaggerProductRecallComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new updater on each call from the parent's static content API and HTML page
   * preferences; checkNotNullFromComponent throws if the parent returns null for either one.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Each call also builds its own HtmlContentUpdater, so every injected activity gets a separate
   * controller and updater pair.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  /**
   * A new receiver per call, wrapping whatever the parent returns from basketControllerProvider,
   * which must not be null.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  @Override
  public void inject(ProductRecallsActivity productRecallsActivity) {
    injectProductRecallsActivity(productRecallsActivity);
  }

  @Override
  public ProductRecallFragmentComponent productRecallFragmentComponent(
      ProductRecallModule productRecallModule) {
    // A null module is rejected at once, because every model, view and presenter binding in the
    // subcomponent reads from it.
    Preconditions.checkNotNull(productRecallModule);
    return new ProductRecallFragmentComponentImpl(productRecallComponent, productRecallModule);
  }

  /**
   * Sets eight BaseActivity members in a fixed order. The update controller, network receiver and
   * referrer manager are new objects for this activity, and the other five come from the parent
   * component. Any null from the parent throws NullPointerException partway through, leaving the
   * earlier members already set.
   */
  private ProductRecallsActivity injectProductRecallsActivity(
      ProductRecallsActivity instance) {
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
   * Collects the one required dependency; activityComponent must be called before build.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected here, so a later build failure can only mean this setter was never
      // called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public ProductRecallComponent build() {
      // Throws IllegalStateException naming ActivityComponent when the setter was skipped.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerProductRecallComponent(activityComponent);
    }
  }

  /**
   * Subcomponent for the recall dialog. It reads its module for the model state, view, model and
   * presenter bindings, and reaches the parent's activityComponent through productRecallComponent.
   */
  private static final class ProductRecallFragmentComponentImpl implements ProductRecallFragmentComponent {
    private final ProductRecallFragmentComponentImpl productRecallFragmentComponentImpl = this;

    private final DaggerProductRecallComponent productRecallComponent;

    private final ProductRecallModule productRecallModule;

    private ProductRecallFragmentComponentImpl(
        DaggerProductRecallComponent productRecallComponent,
        ProductRecallModule productRecallModule) {
      this.productRecallComponent = productRecallComponent;
      this.productRecallModule = productRecallModule;
    }

    /**
     * Model state comes from the module; if the module returns null, checkNotNullFromProvides
     * throws NullPointerException instead of building the model.
     */
    private ModelImpl modelImpl() {
      return new ModelImpl(ProductRecallModule_ProvideModelStateFactory.provideModelState(productRecallModule));
    }

    /**
     * The module is given a new ModelImpl and decides which Model object is exposed.
     */
    private Model model() {
      return ProductRecallModule_ProvideModelFactory.provideModel(productRecallModule, modelImpl());
    }

    /**
     * The presenter needs the view from the module and a newly built model, so each call builds
     * the whole model state and model chain again.
     */
    private PresenterImpl presenterImpl() {
      return new PresenterImpl(ProductRecallModule_ProvideViewFactory.provideView(productRecallModule), model());
    }

    /**
     * The module receives the concrete PresenterImpl and returns the Presenter that the fragment
     * will hold.
     */
    private Presenter presenter() {
      return ProductRecallModule_ProvidePresenterFactory.providePresenter(productRecallModule, presenterImpl());
    }

    /**
     * A new manager for each fragment injection, built from the parent's current auth provider.
     */
    private CustomTabsManager customTabsManager() {
      return new CustomTabsManager(Preconditions.checkNotNullFromComponent(productRecallComponent.activityComponent.currentAuthProvider()));
    }

    @Override
    public void inject(ProductRecallDialogFragment productRecallDialogFragment) {
      injectProductRecallDialogFragment(productRecallDialogFragment);
    }

    /**
     * Every injection builds a fresh presenter, model and model state, so injecting the same
     * fragment twice replaces its presenter instead of reusing it.
     */
    private ProductRecallDialogFragment injectProductRecallDialogFragment(
        ProductRecallDialogFragment instance) {
      ProductRecallDialogFragment_MembersInjector.injectPresenter(instance, presenter());
      ProductRecallDialogFragment_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(productRecallComponent.activityComponent.typefaceUtils()));
      ProductRecallDialogFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
      return instance;
    }
  }
}
