/*
 * Wires the Payback screens' objects together, as an implementation of PaybackComponent, from one
 * parent ActivityComponent that supplies every shared service. Builder takes the ActivityComponent
 * and builds the top-level object. That object either injects three activities directly or hands
 * out per-screen subcomponents, each built from a caller-supplied module. Each subcomponent keeps
 * a back-reference to the top-level object and reads upstream services through its
 * activityComponent field. Nothing is cached: every provision method builds a fresh instance on
 * each call, so two injections never share a presenter, controller or CustomTabsManager. Calls
 * must run in the order builder, build, subcomponent factory, inject.
 */
package de.mineto.app.components.customer.payback;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.customer.payback.ebon.PaybackEbonActivity;
import de.mineto.app.components.customer.payback.ebon.PaybackEbonModule;
import de.mineto.app.components.customer.payback.ebon.PaybackEbonModule_ProvideModelFactory;
import de.mineto.app.components.customer.payback.ebon.PaybackEbonModule_ProvideModelStateFactory;
import de.mineto.app.components.customer.payback.ebon.PaybackEbonModule_ProvidePresenterFactory;
import de.mineto.app.components.customer.payback.ebon.PaybackEbonModule_ProvideViewFactory;
import de.mineto.app.components.customer.payback.ebon.view.PaybackEbonFragment;
import de.mineto.app.components.customer.payback.ebon.view.PaybackEbonFragment_MembersInjector;
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity;
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity_MembersInjector;
import de.mineto.app.components.customer.payback.overview.PaybackOverviewModule;
import de.mineto.app.components.customer.payback.overview.PaybackOverviewModule_ProvideModelFactory;
import de.mineto.app.components.customer.payback.overview.PaybackOverviewModule_ProvidePresenterFactory;
import de.mineto.app.components.customer.payback.overview.PaybackOverviewModule_ProvideViewFactory;
import de.mineto.app.components.customer.payback.overview.main.PaybackOverviewMainModule;
import de.mineto.app.components.customer.payback.overview.main.PaybackOverviewMainModule_ProvideModelFactory;
import de.mineto.app.components.customer.payback.overview.main.PaybackOverviewMainModule_ProvideModelStateFactory;
import de.mineto.app.components.customer.payback.overview.main.PaybackOverviewMainModule_ProvidePresenterFactory;
import de.mineto.app.components.customer.payback.overview.main.PaybackOverviewMainModule_ProvideViewFactory;
import de.mineto.app.components.customer.payback.overview.main.view.PaybackOverviewMainFragment;
import de.mineto.app.components.customer.payback.overview.main.view.PaybackOverviewMainFragment_MembersInjector;
import de.mineto.app.components.customer.payback.overview.registration.PaybackOverviewRegistrationModule;
import de.mineto.app.components.customer.payback.overview.registration.PaybackOverviewRegistrationModule_ProvideModelFactory;
import de.mineto.app.components.customer.payback.overview.registration.PaybackOverviewRegistrationModule_ProvideModelStateFactory;
import de.mineto.app.components.customer.payback.overview.registration.PaybackOverviewRegistrationModule_ProvidePresenterFactory;
import de.mineto.app.components.customer.payback.overview.registration.PaybackOverviewRegistrationModule_ProvideViewFactory;
import de.mineto.app.components.customer.payback.overview.registration.view.PaybackOverviewRegistrationFragment;
import de.mineto.app.components.customer.payback.overview.registration.view.PaybackOverviewRegistrationFragment_MembersInjector;
import de.mineto.app.components.customer.payback.points.PaybackPointsActivity;
import de.mineto.app.components.customer.payback.points.PaybackPointsActivity_MembersInjector;
import de.mineto.app.components.customer.payback.points.PaybackPointsModule;
import de.mineto.app.components.customer.payback.points.PaybackPointsModule_ProvideModelFactory;
import de.mineto.app.components.customer.payback.points.PaybackPointsModule_ProvideModelStateFactory;
import de.mineto.app.components.customer.payback.points.PaybackPointsModule_ProvidePresenterFactory;
import de.mineto.app.components.customer.payback.points.PaybackPointsModule_ProvideViewFactory;
import de.mineto.app.components.customer.payback.points.model.Model;
import de.mineto.app.components.customer.payback.points.model.ModelImpl;
import de.mineto.app.components.customer.payback.points.presenter.Presenter;
import de.mineto.app.components.customer.payback.points.presenter.PresenterImpl;
import de.mineto.app.components.customer.payback.profile.PaybackProfileActivity;
import de.mineto.app.components.customer.payback.profile.PaybackProfileModule;
import de.mineto.app.components.customer.payback.profile.PaybackProfileModule_ProvideModelFactory;
import de.mineto.app.components.customer.payback.profile.PaybackProfileModule_ProvidePresenterFactory;
import de.mineto.app.components.customer.payback.profile.PaybackProfileModule_ProvideViewFactory;
import de.mineto.app.components.customer.payback.profile.view.PaybackProfileFragment;
import de.mineto.app.components.customer.payback.profile.view.PaybackProfileFragment_MembersInjector;
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoActivity;
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoModule;
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoModule_ProvideModelFactory;
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoModule_ProvidePresenterFactory;
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoModule_ProvideViewFactory;
import de.mineto.app.components.customer.payback.serviceinfo.view.PaybackServiceInfoFragment;
import de.mineto.app.components.customer.payback.serviceinfo.view.PaybackServiceInfoFragment_MembersInjector;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

/**
 * Root of the graph, and the only holder of the ActivityComponent. Nested subcomponent classes
 * reach its private members directly, including activityComponent, htmlContentUpdateController()
 * and networkChangeBroadcastReceiver().
 */
public final class DaggerPaybackComponent implements PaybackComponent {
  /**
   * Alias for this, handed to each subcomponent as its link back to the root; it always equals
   * this.
   */
  private final DaggerPaybackComponent paybackComponent = this;

  /**
   * Source of every upstream dependency in this file. Each value read from it is wrapped in
   * checkNotNullFromComponent, so a null from the parent fails with a NullPointerException at the
   * point of use rather than being stored.
   */
  private final ActivityComponent activityComponent;

  /**
   * Private, so Builder.build is the only way in, and build has already ensured the argument is
   * set.
   */
  private DaggerPaybackComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  /**
   * Each call returns an independent, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built only as an argument to htmlContentUpdateController(), so each controller gets its own
   * updater; both arguments come from activityComponent and must be non-null.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Called once per activity injection, so every activity receives a distinct controller with its
   * own HtmlContentUpdater. The three constructor arguments are resolved left to right, so a null
   * applicationContext fails before the updater is built.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  /**
   * A new receiver per injected activity; each wraps the parent's basketControllerProvider rather
   * than a resolved controller.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  /**
   * Delegates to the private injector; the instance it returns is ignored, since the fields are
   * set on the caller's object in place.
   */
  @Override
  public void inject(PaybackProfileActivity paybackProfileActivity) {
    injectPaybackProfileActivity(paybackProfileActivity);
  }

  @Override
  public void inject(PaybackServiceInfoActivity paybackServiceInfoActivity) {
    injectPaybackServiceInfoActivity(paybackServiceInfoActivity);
  }

  @Override
  public void inject(PaybackEbonActivity paybackEbonActivity) {
    injectPaybackEbonActivity(paybackEbonActivity);
  }

  /**
   * Rejects a null module with a NullPointerException before anything is built. Each call yields a
   * new subcomponent bound to this root and to the given module, so two calls with the same module
   * still produce separate graphs.
   */
  @Override
  public PaybackOverviewComponent overviewComponent(PaybackOverviewModule paybackOverviewModule) {
    Preconditions.checkNotNull(paybackOverviewModule);
    return new PaybackOverviewComponentImpl(paybackComponent, paybackOverviewModule);
  }

  /**
   * Same contract as overviewComponent: a null module throws, otherwise a fresh subcomponent is
   * returned with no state shared between calls.
   */
  @Override
  public PaybackProfileFragmentComponent profileFragmentComponent(PaybackProfileModule paybackProfileModule) {
    Preconditions.checkNotNull(paybackProfileModule);
    return new PaybackProfileFragmentComponentImpl(paybackComponent, paybackProfileModule);
  }

  @Override
  public PaybackServiceInfoFragmentComponent serviceInfoFragmentComponent(PaybackServiceInfoModule paybackServiceInfoModule) {
    Preconditions.checkNotNull(paybackServiceInfoModule);
    return new PaybackServiceInfoFragmentComponentImpl(paybackComponent, paybackServiceInfoModule);
  }

  @Override
  public PaybackEbonFragmentComponent ebonFragmentComponent(PaybackEbonModule paybackEbonModule) {
    Preconditions.checkNotNull(paybackEbonModule);
    return new PaybackEbonFragmentComponentImpl(paybackComponent, paybackEbonModule);
  }

  /**
   * Points has no shared services beyond those the base activity needs; its subcomponent still
   * links back here to reach activityComponent for them.
   */
  @Override
  public PaybackPointsComponent pointsComponent(PaybackPointsModule paybackPointsModule) {
    Preconditions.checkNotNull(paybackPointsModule);
    return new PaybackPointsComponentImpl(paybackComponent, paybackPointsModule);
  }

  /**
   * Sets the base-activity fields in a fixed order. If a parent provision returns null, the
   * NullPointerException is thrown partway through, leaving the earlier fields already set on the
   * activity. ReferrerManager is constructed directly with no arguments, so each activity gets its
   * own. Five injectors in this file set this same group of eight fields: the three here plus the
   * overview and points activity injectors. A change to the base activity's dependencies has to be
   * made in all five.
   */
  private PaybackProfileActivity injectPaybackProfileActivity(PaybackProfileActivity instance) {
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
   * Identical field set and order to the profile activity injector. This screen's activity
   * receives nothing beyond the base-activity services; its presenter goes to the fragment through
   * serviceInfoFragmentComponent.
   */
  private PaybackServiceInfoActivity injectPaybackServiceInfoActivity(PaybackServiceInfoActivity instance) {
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
   * Same eight base-activity fields as the other activity injectors. The eBon presenter and
   * CustomTabsManager reach the fragment through ebonFragmentComponent, not through this activity.
   */
  private PaybackEbonActivity injectPaybackEbonActivity(PaybackEbonActivity instance) {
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
   * Holds the one required input until build; the private constructor keeps builder() as the only
   * entry point.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Fails fast with a NullPointerException on null. Calling it twice keeps the last value.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming ActivityComponent if the setter was never called.
     * Each call creates a new root that wraps the same ActivityComponent.
     */
    public PaybackComponent build() {
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPaybackComponent(activityComponent);
    }
  }

  /**
   * Child of the overview subcomponent. It keeps both the root, for upstream services, and the
   * overview parent, whose customTabsManager() it calls for the fragment.
   */
  private static final class PaybackOverviewMainComponentImpl implements PaybackOverviewMainComponent {
    private final PaybackOverviewMainComponentImpl paybackOverviewMainComponentImpl = this;

    private final DaggerPaybackComponent paybackComponent;

    private final PaybackOverviewComponentImpl paybackOverviewComponentImpl;

    private final PaybackOverviewMainModule paybackOverviewMainModule;

    private PaybackOverviewMainComponentImpl(DaggerPaybackComponent paybackComponentParam, PaybackOverviewComponentImpl paybackOverviewComponentImplParam, PaybackOverviewMainModule paybackOverviewMainModuleParam) {
      this.paybackComponent = paybackComponentParam;
      this.paybackOverviewComponentImpl = paybackOverviewComponentImplParam;
      this.paybackOverviewMainModule = paybackOverviewMainModuleParam;
    }

    /**
     * The model state comes from the module, the rest from the parent: auth, customer data API,
     * logout transformer and tracker, in that argument order. A new state object is requested on
     * every call, so a state is never reused by a second model.
     */
    private de.mineto.app.components.customer.payback.overview.main.model.ModelImpl modelImpl() {
      return new de.mineto.app.components.customer.payback.overview.main.model.ModelImpl(PaybackOverviewMainModule_ProvideModelStateFactory.provideModelState(paybackOverviewMainModule), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.customerDataApi()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.tracker()));
    }

    /**
     * The impl is fully built first, then passed through the module's provideModel. That method
     * decides what the fragment sees as Model.
     */
    private de.mineto.app.components.customer.payback.overview.main.model.Model model() {
      return PaybackOverviewMainModule_ProvideModelFactory.provideModel(paybackOverviewMainModule, modelImpl());
    }

    /**
     * Pairs a fresh model with whatever view the module's provideView returns. The presenter is
     * only as valid as that module-held view.
     */
    private de.mineto.app.components.customer.payback.overview.main.presenter.PresenterImpl presenterImpl() {
      return new de.mineto.app.components.customer.payback.overview.main.presenter.PresenterImpl(model(), PaybackOverviewMainModule_ProvideViewFactory.provideView(paybackOverviewMainModule));
    }

    private de.mineto.app.components.customer.payback.overview.main.presenter.Presenter presenter() {
      // The module's providePresenter receives the finished impl and determines the Presenter
      // handed to the fragment.
      return PaybackOverviewMainModule_ProvidePresenterFactory.providePresenter(paybackOverviewMainModule, presenterImpl());
    }

    @Override
    public void inject(PaybackOverviewMainFragment paybackOverviewMainFragment) {
      injectPaybackOverviewMainFragment(paybackOverviewMainFragment);
    }

    /**
     * The presenter is built before the custom-tabs manager, though neither depends on the other.
     * customTabsManager() returns a new instance each call, so this fragment's manager is not the
     * one used inside any PaybackController.
     */
    private PaybackOverviewMainFragment injectPaybackOverviewMainFragment(PaybackOverviewMainFragment instance) {
      PaybackOverviewMainFragment_MembersInjector.injectPresenter(instance, presenter());
      PaybackOverviewMainFragment_MembersInjector.injectCustomTabsManager(instance, paybackOverviewComponentImpl.customTabsManager());
      return instance;
    }
  }

  /**
   * Mirrors the main child: it is built from the overview parent plus its own module. Its model
   * takes the same four upstream services as the main child's.
   */
  private static final class PaybackOverviewRegistrationComponentImpl implements PaybackOverviewRegistrationComponent {
    private final PaybackOverviewRegistrationComponentImpl paybackOverviewRegistrationComponentImpl = this;

    private final DaggerPaybackComponent paybackComponent;

    private final PaybackOverviewComponentImpl paybackOverviewComponentImpl;

    private final PaybackOverviewRegistrationModule paybackOverviewRegistrationModule;

    private PaybackOverviewRegistrationComponentImpl(DaggerPaybackComponent paybackComponentParam, PaybackOverviewComponentImpl paybackOverviewComponentImplParam, PaybackOverviewRegistrationModule paybackOverviewRegistrationModuleParam) {
      this.paybackComponent = paybackComponentParam;
      this.paybackOverviewComponentImpl = paybackOverviewComponentImplParam;
      this.paybackOverviewRegistrationModule = paybackOverviewRegistrationModuleParam;
    }

    /**
     * Argument order is model state, auth provider, customer data API, logout transformer,
     * tracker. A null from any parent method aborts construction with a NullPointerException.
     */
    private de.mineto.app.components.customer.payback.overview.registration.model.ModelImpl modelImpl() {
      return new de.mineto.app.components.customer.payback.overview.registration.model.ModelImpl(PaybackOverviewRegistrationModule_ProvideModelStateFactory.provideModelState(paybackOverviewRegistrationModule), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.customerDataApi()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.tracker()));
    }

    private de.mineto.app.components.customer.payback.overview.registration.model.Model model() {
      return PaybackOverviewRegistrationModule_ProvideModelFactory.provideModel(paybackOverviewRegistrationModule, modelImpl());
    }

    /**
     * As in the main child, the view comes only from the module's provideView; the presenter holds
     * a model created for it alone.
     */
    private de.mineto.app.components.customer.payback.overview.registration.presenter.PresenterImpl presenterImpl() {
      return new de.mineto.app.components.customer.payback.overview.registration.presenter.PresenterImpl(model(), PaybackOverviewRegistrationModule_ProvideViewFactory.provideView(paybackOverviewRegistrationModule));
    }

    private de.mineto.app.components.customer.payback.overview.registration.presenter.Presenter presenter() {
      return PaybackOverviewRegistrationModule_ProvidePresenterFactory.providePresenter(paybackOverviewRegistrationModule, presenterImpl());
    }

    @Override
    public void inject(PaybackOverviewRegistrationFragment paybackOverviewRegistrationFragment) {
      injectPaybackOverviewRegistrationFragment(paybackOverviewRegistrationFragment);
    }

    /**
     * Field order here is custom-tabs manager first, then presenter, the reverse of the main
     * fragment. Neither value reads the other, so the order has no effect on the result.
     */
    private PaybackOverviewRegistrationFragment injectPaybackOverviewRegistrationFragment(PaybackOverviewRegistrationFragment instance) {
      PaybackOverviewRegistrationFragment_MembersInjector.injectCustomTabsManager(instance, paybackOverviewComponentImpl.customTabsManager());
      PaybackOverviewRegistrationFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Owns the overview screen's graph and acts as parent for the main and registration children.
   * Those children call back into its customTabsManager() but share no instance with it.
   */
  private static final class PaybackOverviewComponentImpl implements PaybackOverviewComponent {
    private final PaybackOverviewComponentImpl paybackOverviewComponentImpl = this;

    private final DaggerPaybackComponent paybackComponent;

    private final PaybackOverviewModule paybackOverviewModule;

    private PaybackOverviewComponentImpl(DaggerPaybackComponent paybackComponentParam, PaybackOverviewModule paybackOverviewModuleParam) {
      this.paybackComponent = paybackComponentParam;
      this.paybackOverviewModule = paybackOverviewModuleParam;
    }

    /**
     * Builds a new manager from the current auth provider on every call. PaybackController gets
     * one instance per controller, and each child fragment gets its own.
     */
    private CustomTabsManager customTabsManager() {
      return new CustomTabsManager(Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()));
    }

    /**
     * Six arguments: four parent services, a fresh CustomTabsManager and a new
     * PaybackModelFactory. Every call therefore yields a controller with its own manager and
     * factory.
     */
    private PaybackController paybackController() {
      return new PaybackController(Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.paybackApi()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.customerDataApi()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.authController()), customTabsManager(), new PaybackModelFactory());
    }

    /**
     * The overview model is built only from a controller and takes no module state, unlike the
     * main and registration models.
     */
    private de.mineto.app.components.customer.payback.overview.model.ModelImpl modelImpl() {
      return new de.mineto.app.components.customer.payback.overview.model.ModelImpl(paybackController());
    }

    private de.mineto.app.components.customer.payback.overview.model.Model model() {
      return PaybackOverviewModule_ProvideModelFactory.provideModel(paybackOverviewModule, modelImpl());
    }

    /**
     * The view comes from the overview module's provideView and the model from a fresh controller
     * chain.
     */
    private de.mineto.app.components.customer.payback.overview.presenter.PresenterImpl presenterImpl() {
      return new de.mineto.app.components.customer.payback.overview.presenter.PresenterImpl(model(), PaybackOverviewModule_ProvideViewFactory.provideView(paybackOverviewModule));
    }

    private de.mineto.app.components.customer.payback.overview.presenter.Presenter presenter() {
      return PaybackOverviewModule_ProvidePresenterFactory.providePresenter(paybackOverviewModule, presenterImpl());
    }

    @Override
    public void inject(PaybackOverviewActivity paybackOverviewActivity) {
      injectPaybackOverviewActivity(paybackOverviewActivity);
    }

    /**
     * Passes this subcomponent in as the parent, so the main fragment can call
     * customTabsManager(). The module is null-checked before construction.
     */
    @Override
    public PaybackOverviewMainComponent mainComponent(PaybackOverviewMainModule paybackOverviewMainModule) {
      Preconditions.checkNotNull(paybackOverviewMainModule);
      return new PaybackOverviewMainComponentImpl(paybackComponent, paybackOverviewComponentImpl, paybackOverviewMainModule);
    }

    /**
     * Same pattern as mainComponent: a null module throws, and otherwise a new child is linked to
     * this parent and the root.
     */
    @Override
    public PaybackOverviewRegistrationComponent registrationComponent(
        PaybackOverviewRegistrationModule paybackOverviewRegistrationModule) {
      Preconditions.checkNotNull(paybackOverviewRegistrationModule);
      return new PaybackOverviewRegistrationComponentImpl(paybackComponent, paybackOverviewComponentImpl, paybackOverviewRegistrationModule);
    }

    /**
     * After the eight base-activity fields, the presenter and a PaybackController are injected.
     * presenter() and paybackController() each build a controller of their own, so the controller
     * inside the presenter's model is a different object from the one set on the activity.
     * Base-activity helpers are reached through paybackComponent because they live on the root.
     */
    private PaybackOverviewActivity injectPaybackOverviewActivity(PaybackOverviewActivity instance) {
      BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.googleSmartLockManager()));
      BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
      BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.typefaceUtils()));
      BaseActivity_MembersInjector.injectHtmlUpdateController(instance, paybackComponent.htmlContentUpdateController());
      BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.basketChangeObserver()));
      BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, paybackComponent.networkChangeBroadcastReceiver());
      BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.updateDialogUtil()));
      BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.updateInformationProvider()));
      PaybackOverviewActivity_MembersInjector.injectPresenter(instance, presenter());
      PaybackOverviewActivity_MembersInjector.injectPaybackController(instance, paybackController());
      return instance;
    }
  }

  /**
   * Independent of the overview subcomponent. It declares its own customTabsManager() and
   * paybackController() with the same construction, so none of its instances overlap with the
   * overview screen's.
   */
  private static final class PaybackProfileFragmentComponentImpl implements PaybackProfileFragmentComponent {
    private final PaybackProfileFragmentComponentImpl paybackProfileFragmentComponentImpl = this;

    private final DaggerPaybackComponent paybackComponent;

    private final PaybackProfileModule paybackProfileModule;

    private PaybackProfileFragmentComponentImpl(DaggerPaybackComponent paybackComponentParam, PaybackProfileModule paybackProfileModuleParam) {
      this.paybackComponent = paybackComponentParam;
      this.paybackProfileModule = paybackProfileModuleParam;
    }

    /**
     * Feeds only paybackController() in this subcomponent; the profile fragment receives no
     * manager directly.
     */
    private CustomTabsManager customTabsManager() {
      return new CustomTabsManager(Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()));
    }

    /**
     * Same six-argument construction as the overview's controller. Every call makes a new
     * CustomTabsManager and PaybackModelFactory.
     */
    private PaybackController paybackController() {
      return new PaybackController(Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.paybackApi()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.customerDataApi()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.authController()), customTabsManager(), new PaybackModelFactory());
    }

    private de.mineto.app.components.customer.payback.profile.model.ModelImpl modelImpl() {
      // Argument order is auth provider, logout transformer, customer data API, controller, which
      // differs from the main and registration models. The controller passed here is a separate
      // instance from the one injected into the fragment.
      return new de.mineto.app.components.customer.payback.profile.model.ModelImpl(Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.customerDataApi()), paybackController());
    }

    private de.mineto.app.components.customer.payback.profile.model.Model model() {
      return PaybackProfileModule_ProvideModelFactory.provideModel(paybackProfileModule, modelImpl());
    }

    private de.mineto.app.components.customer.payback.profile.presenter.PresenterImpl presenterImpl() {
      // Wraps the module-provided view with a fresh profile model.
      return new de.mineto.app.components.customer.payback.profile.presenter.PresenterImpl(model(), PaybackProfileModule_ProvideViewFactory.provideView(paybackProfileModule));
    }

    private de.mineto.app.components.customer.payback.profile.presenter.Presenter presenter() {
      return PaybackProfileModule_ProvidePresenterFactory.providePresenter(paybackProfileModule, presenterImpl());
    }

    @Override
    public void inject(PaybackProfileFragment paybackProfileFragment) {
      injectPaybackProfileFragment(paybackProfileFragment);
    }

    /**
     * Two controllers result from one injection: one inside the presenter's model and one set on
     * the fragment's field.
     */
    private PaybackProfileFragment injectPaybackProfileFragment(PaybackProfileFragment instance) {
      PaybackProfileFragment_MembersInjector.injectPresenter(instance, presenter());
      PaybackProfileFragment_MembersInjector.injectPaybackController(instance, paybackController());
      return instance;
    }
  }

  /**
   * Model, presenter and custom-tabs manager for the service-info fragment. Its model needs no
   * controller and no module state.
   */
  private static final class PaybackServiceInfoFragmentComponentImpl implements PaybackServiceInfoFragmentComponent {
    private final PaybackServiceInfoFragmentComponentImpl paybackServiceInfoFragmentComponentImpl = this;

    private final DaggerPaybackComponent paybackComponent;

    private final PaybackServiceInfoModule paybackServiceInfoModule;

    private PaybackServiceInfoFragmentComponentImpl(DaggerPaybackComponent paybackComponentParam, PaybackServiceInfoModule paybackServiceInfoModuleParam) {
      this.paybackComponent = paybackComponentParam;
      this.paybackServiceInfoModule = paybackServiceInfoModuleParam;
    }

    private de.mineto.app.components.customer.payback.serviceinfo.model.ModelImpl modelImpl() {
      // Takes only parent services: auth provider, logout transformer and customer data API. It
      // requests no model state from the module.
      return new de.mineto.app.components.customer.payback.serviceinfo.model.ModelImpl(Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.customerDataApi()));
    }

    private de.mineto.app.components.customer.payback.serviceinfo.model.Model model() {
      return PaybackServiceInfoModule_ProvideModelFactory.provideModel(paybackServiceInfoModule, modelImpl());
    }

    private de.mineto.app.components.customer.payback.serviceinfo.presenter.PresenterImpl presenterImpl() {
      // Combines a fresh model with the module's view through the usual provideModel and
      // provideView route.
      return new de.mineto.app.components.customer.payback.serviceinfo.presenter.PresenterImpl(model(), PaybackServiceInfoModule_ProvideViewFactory.provideView(paybackServiceInfoModule));
    }

    private de.mineto.app.components.customer.payback.serviceinfo.presenter.Presenter presenter() {
      return PaybackServiceInfoModule_ProvidePresenterFactory.providePresenter(paybackServiceInfoModule, presenterImpl());
    }

    /**
     * Used only for the fragment's field; no controller is built in this subcomponent.
     */
    private CustomTabsManager customTabsManager() {
      return new CustomTabsManager(Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()));
    }

    @Override
    public void inject(PaybackServiceInfoFragment paybackServiceInfoFragment) {
      injectPaybackServiceInfoFragment(paybackServiceInfoFragment);
    }

    /**
     * Presenter first, then a new CustomTabsManager bound to the current auth provider.
     */
    private PaybackServiceInfoFragment injectPaybackServiceInfoFragment(
        PaybackServiceInfoFragment instance) {
      PaybackServiceInfoFragment_MembersInjector.injectPresenter(instance, presenter());
      PaybackServiceInfoFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
      return instance;
    }
  }

  /**
   * Model state from the module plus three parent services feed the eBon fragment's presenter. A
   * separate CustomTabsManager goes to the fragment directly.
   */
  private static final class PaybackEbonFragmentComponentImpl implements PaybackEbonFragmentComponent {
    private final PaybackEbonFragmentComponentImpl paybackEbonFragmentComponentImpl = this;

    private final DaggerPaybackComponent paybackComponent;

    private final PaybackEbonModule paybackEbonModule;

    private PaybackEbonFragmentComponentImpl(DaggerPaybackComponent paybackComponentParam, PaybackEbonModule paybackEbonModuleParam) {
      this.paybackComponent = paybackComponentParam;
      this.paybackEbonModule = paybackEbonModuleParam;
    }

    private de.mineto.app.components.customer.payback.ebon.model.ModelImpl modelImpl() {
      // Order is model state, auth provider, logout transformer, customer data API. A new state
      // object is requested from the module on each call.
      return new de.mineto.app.components.customer.payback.ebon.model.ModelImpl(PaybackEbonModule_ProvideModelStateFactory.provideModelState(paybackEbonModule), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.customerDataApi()));
    }

    private de.mineto.app.components.customer.payback.ebon.model.Model model() {
      return PaybackEbonModule_ProvideModelFactory.provideModel(paybackEbonModule, modelImpl());
    }

    private de.mineto.app.components.customer.payback.ebon.presenter.PresenterImpl presenterImpl() {
      // The view again comes only from the module; the presenter owns a model created for it
      // alone.
      return new de.mineto.app.components.customer.payback.ebon.presenter.PresenterImpl(model(), PaybackEbonModule_ProvideViewFactory.provideView(paybackEbonModule));
    }

    private de.mineto.app.components.customer.payback.ebon.presenter.Presenter presenter() {
      return PaybackEbonModule_ProvidePresenterFactory.providePresenter(paybackEbonModule, presenterImpl());
    }

    private CustomTabsManager customTabsManager() {
      return new CustomTabsManager(Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.currentAuthProvider()));
    }

    @Override
    public void inject(PaybackEbonFragment paybackEbonFragment) {
      injectPaybackEbonFragment(paybackEbonFragment);
    }

    /**
     * Both fields are set from fresh objects. The manager built here is unrelated to any manager
     * inside a PaybackController.
     */
    private PaybackEbonFragment injectPaybackEbonFragment(PaybackEbonFragment instance) {
      PaybackEbonFragment_MembersInjector.injectPresenter(instance, presenter());
      PaybackEbonFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
      return instance;
    }
  }

  /**
   * Points graph. Its model depends only on module state, so activityComponent is used solely for
   * the base-activity fields.
   */
  private static final class PaybackPointsComponentImpl implements PaybackPointsComponent {
    private final PaybackPointsComponentImpl paybackPointsComponentImpl = this;

    private final DaggerPaybackComponent paybackComponent;

    private final PaybackPointsModule paybackPointsModule;

    private PaybackPointsComponentImpl(DaggerPaybackComponent paybackComponentParam, PaybackPointsModule paybackPointsModuleParam) {
      this.paybackComponent = paybackComponentParam;
      this.paybackPointsModule = paybackPointsModuleParam;
    }

    /**
     * The unqualified Model, ModelImpl, Presenter and PresenterImpl here resolve to the points
     * package through this file's imports. The other subcomponents spell out their own package
     * names in full.
     */
    private ModelImpl modelImpl() {
      return new ModelImpl(PaybackPointsModule_ProvideModelStateFactory.provideModelState(paybackPointsModule));
    }

    private Model model() {
      return PaybackPointsModule_ProvideModelFactory.provideModel(paybackPointsModule, modelImpl());
    }

    /**
     * Wraps the module's view with a points model that holds no network or auth services.
     */
    private PresenterImpl presenterImpl() {
      return new PresenterImpl(model(), PaybackPointsModule_ProvideViewFactory.provideView(paybackPointsModule));
    }

    private Presenter presenter() {
      return PaybackPointsModule_ProvidePresenterFactory.providePresenter(paybackPointsModule, presenterImpl());
    }

    @Override
    public void inject(PaybackPointsActivity paybackPointsActivity) {
      injectPaybackPointsActivity(paybackPointsActivity);
    }

    /**
     * Points is the only screen here whose presenter goes straight onto the activity. The eight
     * base-activity fields are set first, then the presenter, built from the module's state and
     * view.
     */
    private PaybackPointsActivity injectPaybackPointsActivity(PaybackPointsActivity instance) {
      BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.googleSmartLockManager()));
      BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
      BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.typefaceUtils()));
      BaseActivity_MembersInjector.injectHtmlUpdateController(instance, paybackComponent.htmlContentUpdateController());
      BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.basketChangeObserver()));
      BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, paybackComponent.networkChangeBroadcastReceiver());
      BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.updateDialogUtil()));
      BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(paybackComponent.activityComponent.updateInformationProvider()));
      PaybackPointsActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
