/*
 * Wires the Payback marketing agreement screen from objects exposed by a parent ActivityComponent.
 * The Builder takes that parent once; inject fills the activity's BaseActivity fields, and
 * fragmentComponent creates a child that keeps a reference to this component and adds the screen's
 * module to build the fragment's presenter, model and view. Nothing is cached here: every helper
 * call constructs new objects, so each injection receives its own updater, controller, receiver,
 * presenter and model.
 */
package de.mineto.app.components.customer.payback.marketingagreement;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.customer.payback.marketingagreement.model.Model;
import de.mineto.app.components.customer.payback.marketingagreement.model.ModelImpl;
import de.mineto.app.components.customer.payback.marketingagreement.presenter.Presenter;
import de.mineto.app.components.customer.payback.marketingagreement.presenter.PresenterImpl;
import de.mineto.app.components.customer.payback.marketingagreement.view.MarketingAgreementFragment;
import de.mineto.app.components.customer.payback.marketingagreement.view.MarketingAgreementFragment_MembersInjector;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerPaybackMarketingAgreementComponent implements PaybackMarketingAgreementComponent {
  /**
   * Supplies every shared dependency; each value taken from it is null-checked, so a parent method
   * returning null fails at injection time with a NullPointerException.
   */
  private final ActivityComponent activityComponent;

  /**
   * Self-reference handed to child components so they can reach activityComponent.
   */
  private final DaggerPaybackMarketingAgreementComponent paybackMarketingAgreementComponent = this;

  private DaggerPaybackMarketingAgreementComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MarketingAgreementActivity marketingAgreementActivity) {
    injectMarketingAgreementActivity(marketingAgreementActivity);
  }

  @Override
  public PaybackMarketingAgreementFragmentComponent fragmentComponent(
      PaybackMarketingAgreementModule paybackMarketingAgreementModule) {
    // Rejects a null module up front with a NullPointerException rather than failing later inside
    // the view, model or presenter lookups.
    Preconditions.checkNotNull(paybackMarketingAgreementModule);
    // Each call yields a new child bound to this component and the given module, independent of
    // any earlier child.
    return new PaybackMarketingAgreementFragmentComponentImpl(paybackMarketingAgreementComponent, paybackMarketingAgreementModule);
  }

  private HtmlContentUpdater htmlContentUpdater() {
    // Builds a new updater per call from the parent's static content API and HTML page
    // preferences.
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  private HtmlContentUpdateController htmlContentUpdateController() {
    // Calls htmlContentUpdater(), so every controller also gets its own new updater.
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  private MarketingAgreementActivity injectMarketingAgreementActivity(
      MarketingAgreementActivity instance) {
    // Fills the BaseActivity fields in this fixed order; values from the parent are null-checked,
    // while ReferrerManager, the HTML update controller and the network receiver are created new
    // for this activity.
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

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null parent is refused here with a NullPointerException, so build() can only fail when
      // this setter was never called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public PaybackMarketingAgreementComponent build() {
      // Throws IllegalStateException naming ActivityComponent when the setter was skipped.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPaybackMarketingAgreementComponent(activityComponent);
    }
  }

  /**
   * Reads the parent's activityComponent for API, auth, logout and tracking objects, and the
   * module for view, model state and the final Presenter and Model bindings.
   */
  private static final class PaybackMarketingAgreementFragmentComponentImpl implements PaybackMarketingAgreementFragmentComponent {
    private final PaybackMarketingAgreementModule paybackMarketingAgreementModule;

    private final DaggerPaybackMarketingAgreementComponent paybackMarketingAgreementComponent;

    private final PaybackMarketingAgreementFragmentComponentImpl paybackMarketingAgreementFragmentComponentImpl = this;

    private PaybackMarketingAgreementFragmentComponentImpl(
        DaggerPaybackMarketingAgreementComponent paybackMarketingAgreementComponent,
        PaybackMarketingAgreementModule paybackMarketingAgreementModuleParam) {
        this.paybackMarketingAgreementComponent = paybackMarketingAgreementComponent;
        this.paybackMarketingAgreementModule = paybackMarketingAgreementModuleParam;
      }

    @Override
    public void inject(MarketingAgreementFragment marketingAgreementFragment) {
      injectMarketingAgreementFragment(marketingAgreementFragment);
    }

    private MarketingAgreementFragment injectMarketingAgreementFragment(
        MarketingAgreementFragment instance) {
      // The presenter is injected before the tracker; building it runs presenterImpl(), model()
      // and modelImpl() in turn, so one fragment injection creates one new presenter and one new
      // model.
      MarketingAgreementFragment_MembersInjector.injectPresenter(instance, presenter());
      MarketingAgreementFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(paybackMarketingAgreementComponent.activityComponent.tracker()));
      return instance;
    }

    private Presenter presenter() {
      // The module receives the concrete PresenterImpl and decides which Presenter to expose; a
      // null result throws NullPointerException.
      return PaybackMarketingAgreementModule_ProvidePresenterFactory.providePresenter(paybackMarketingAgreementModule, presenterImpl());
    }

    private PresenterImpl presenterImpl() {
      // The model is resolved before the view because Java evaluates arguments left to right; both
      // pass through the module.
      return new PresenterImpl(model(), PaybackMarketingAgreementModule_ProvideViewFactory.provideView(paybackMarketingAgreementModule));
    }

    private Model model() {
      return PaybackMarketingAgreementModule_ProvideModelFactory.provideModel(paybackMarketingAgreementModule, modelImpl());
    }

    private ModelImpl modelImpl() {
      // Combines the parent's customer data API, current auth provider and logout transformer with
      // a ModelState taken from the module; any null among them throws before ModelImpl is built.
      return new ModelImpl(Preconditions.checkNotNullFromComponent(paybackMarketingAgreementComponent.activityComponent.customerDataApi()), Preconditions.checkNotNullFromComponent(paybackMarketingAgreementComponent.activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(paybackMarketingAgreementComponent.activityComponent.logoutTransformer()), PaybackMarketingAgreementModule_ProvideModelStateFactory.provideModelState(paybackMarketingAgreementModule));
    }
  }
}
