/*
 * Wires the delivery address chooser screen. The outer component injects the activity with objects
 * read from a parent ActivityComponent, and fragmentComponent opens a child component that injects
 * the fragment's presenter, tracking delegate factory and snack helper. In the child, dependencies
 * flow from the auth provider to the remote source, then the repository, delete use case,
 * interactor and presenter, and only the repository is cached, once per child. Every other object
 * is built fresh on each injection, and values read from the parent are null-checked as they are
 * read, so a parent returning null fails during injection with an exception.
 */
package de.mineto.app.components.shop.address.delivery.chooser;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.address.AddressApi;
import de.mineto.api.address.AddressRemoteSourceImpl;
import de.mineto.api.address.AddressRemoteSourceImpl_Factory;
import de.mineto.api.auth.AuthProvider;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.auth.AuthProviderImpl_Factory;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.address.delivery.chooser.model.Model;
import de.mineto.app.components.shop.address.delivery.chooser.model.ModelImpl;
import de.mineto.app.components.shop.address.delivery.chooser.presenter.DeliveryAddressChooserPresenter;
import de.mineto.app.components.shop.address.delivery.chooser.presenter.DeliveryAddressChooserPresenterImpl;
import de.mineto.app.components.shop.address.delivery.chooser.view.DeliveryAddressChooserFragment;
import de.mineto.app.components.shop.address.delivery.chooser.view.DeliveryAddressChooserFragment_MembersInjector;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.ApiAuthModule_ProviderAuthProviderFactory;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.data.address.repository.AddressRemoteSource;
import de.mineto.data.address.repository.AddressRepositoryImpl;
import de.mineto.data.address.repository.AddressRepositoryImpl_Factory;
import de.mineto.domain.address.repository.AddressRepository;
import de.mineto.domain.address.usecase.DeleteAddressUseCase;
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractor;
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractorImpl;

import javax.inject.Provider;

public final class DaggerDeliveryAddressChooserComponent implements DeliveryAddressChooserComponent {
  /**
   * Parent component; shared dependencies such as APIs, preferences and trackers are read from it
   * on demand rather than stored here.
   */
  private final ActivityComponent activityComponent;

  /**
   * Adapter around the parent's newAddressApi, set in initialize; the child component feeds it
   * into its remote source provider.
   */
  private Provider<AddressApi> newAddressApiProvider;

  /**
   * Adapter around the parent's currentAuthProvider, consumed by the child's AuthProviderImpl
   * factory.
   */
  private Provider<CurrentAuthProvider> currentAuthProvider;

  /**
   * Private, so instances come only from Builder.build, which first checks that a parent was
   * supplied.
   */
  private DaggerDeliveryAddressChooserComponent(ActivityComponent activityComponentParam) {

    this.activityComponent = activityComponentParam;
    // Must run in the constructor because child components read these two provider fields in their
    // own initialize.
    initialize(activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new updater on every call; nothing is cached.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Calls htmlContentUpdater, so each activity injection gets its own controller and its own
   * updater.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  /**
   * The adapters only keep the parent reference and do not call the parent until their get is
   * invoked.
   */
  private void initialize(final ActivityComponent activityComponentParam) {
    this.newAddressApiProvider = new de_mineto_app_inject_components_ActivityComponent_newAddressApi(activityComponentParam);
    this.currentAuthProvider = new de_mineto_app_inject_components_ActivityComponent_currentAuthProvider(activityComponentParam);
  }

  @Override
  public void inject(DeliveryAddressChooserActivity activity) {
    injectDeliveryAddressChooserActivity(activity);
  }

  /**
   * Each call creates a separate child with its own cached repository, so fragments from two calls
   * never share one; a null module throws NullPointerException before anything is built.
   */
  @Override
  public DeliveryAddressChooserFragmentComponent fragmentComponent(
      DeliveryAddressChooserModule module) {
    Preconditions.checkNotNull(module);
    return new DeliveryAddressChooserFragmentComponentImpl(module);
  }

  /**
   * Sets the BaseActivity members in this fixed order; if a parent accessor returns null,
   * injection stops with an exception and the members set before it stay set.
   */
  private DeliveryAddressChooserActivity injectDeliveryAddressChooserActivity(
      DeliveryAddressChooserActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // Constructed directly instead of read from the parent, so each activity gets its own
    // ReferrerManager.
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
   * Child component for one fragment; it keeps its own provider chain while reaching the outer
   * instance's parent and adapter fields.
   */
  private final class DeliveryAddressChooserFragmentComponentImpl implements DeliveryAddressChooserFragmentComponent {
    private final DeliveryAddressChooserModule deliveryAddressChooserModule;

    private final ApiAuthModule apiAuthModule;

    private final RxModule rxModule;

    private final DeliveryAddressChooserFragmentComponentImpl deliveryAddressChooserFragmentComponentImpl = this;

    private Provider<AuthProviderImpl> authProviderImplProvider;

    private Provider<AuthProvider> providerAuthProvider;

    private Provider<AddressRemoteSourceImpl> addressRemoteSourceImplProvider;

    private Provider<AddressRemoteSource> provideRemoteSourceProvider;

    private Provider<AddressRepositoryImpl> addressRepositoryImplProvider;

    private Provider<AddressRepository> provideRepositoryProvider;

    /**
     * ApiAuthModule and RxModule are created with their no-argument constructors instead of being
     * passed in; the module fields must be assigned before initialize, which reads them.
     */
    private DeliveryAddressChooserFragmentComponentImpl(
        DeliveryAddressChooserModule deliveryAddressChooserModuleParam) {

      this.deliveryAddressChooserModule = deliveryAddressChooserModuleParam;
      this.apiAuthModule = new ApiAuthModule();
      this.rxModule = new RxModule();
      initialize(deliveryAddressChooserModuleParam);

    }

    /**
     * Each call builds a new use case, but the repository comes from the cached provider, so all
     * use cases within one child share the same repository.
     */
    private DeleteAddressUseCase deleteAddressUseCase() {
      return new DeleteAddressUseCase(provideRepositoryProvider.get());
    }

    private DeleteDeliveryAddressInteractorImpl deleteDeliveryAddressInteractorImpl() {
      return new DeleteDeliveryAddressInteractorImpl(deleteAddressUseCase());
    }

    private DeleteDeliveryAddressInteractor deleteDeliveryAddressInteractor() {
      // The module's provideInteractor decides what is exposed for the implementation; a null
      // result is rejected with NullPointerException.
      return DeliveryAddressChooserModule_ProvideInteractorFactory.provideInteractor(deliveryAddressChooserModule, deleteDeliveryAddressInteractorImpl());
    }

    /**
     * Reads five dependencies from the parent, each null-checked, and builds a new controller per
     * call.
     */
    private CustomerDataController customerDataController() {
      return new CustomerDataController(Preconditions.checkNotNullFromComponent(activityComponent.customerDataApi()), Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(activityComponent.customerFactory()), Preconditions.checkNotNullFromComponent(activityComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(activityComponent.firebaseTracker()));
    }

    /**
     * ModelState is asked from the module on every call, so whether models share one state is
     * decided by the module.
     */
    private ModelImpl modelImpl() {
      return new ModelImpl(DeliveryAddressChooserModule_ProvideModelStateFactory.provideModelState(deliveryAddressChooserModule), customerDataController());
    }

    private Model model() {
      return DeliveryAddressChooserModule_ProvideModelFactory.provideModel(deliveryAddressChooserModule, modelImpl());
    }

    /**
     * Constructor inputs in order: interactor, view from the module, model, presenter state from
     * the module, and the observe-on scheduler from RxModule.
     */
    private DeliveryAddressChooserPresenterImpl deliveryAddressChooserPresenterImpl() {
      return new DeliveryAddressChooserPresenterImpl(deleteDeliveryAddressInteractor(), DeliveryAddressChooserModule_ProvideViewFactory.provideView(deliveryAddressChooserModule), model(), DeliveryAddressChooserModule_ProvidePresenterStateFactory.providePresenterState(deliveryAddressChooserModule), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
    }

    private DeliveryAddressChooserPresenter deliveryAddressChooserPresenter() {
      return DeliveryAddressChooserModule_ProvidePresenterFactory.providePresenter(deliveryAddressChooserModule, deliveryAddressChooserPresenterImpl());
    }

    private SnackUtils snackUtils() {
      return new SnackUtils(Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    }

    /**
     * Order matters because each provider is built from the one set just before it; moving, for
     * example, the repository line above the remote source line would capture a null provider.
     */
    private void initialize(final DeliveryAddressChooserModule deliveryAddressChooserModuleParam) {
      // Qualified this reaches the enclosing component's field, since the adapter belongs to the
      // outer instance.
      this.authProviderImplProvider = AuthProviderImpl_Factory.create(DaggerDeliveryAddressChooserComponent.this.currentAuthProvider);
      this.providerAuthProvider = ApiAuthModule_ProviderAuthProviderFactory.create(apiAuthModule, authProviderImplProvider);
      this.addressRemoteSourceImplProvider = AddressRemoteSourceImpl_Factory.create(newAddressApiProvider, providerAuthProvider);
      this.provideRemoteSourceProvider = DeliveryAddressChooserModule_ProvideRemoteSourceFactory.create(deliveryAddressChooserModuleParam, addressRemoteSourceImplProvider);
      this.addressRepositoryImplProvider = AddressRepositoryImpl_Factory.create(provideRemoteSourceProvider);
      // DoubleCheck makes the repository lazy and single per child: the first get builds it
      // through the whole chain, and later gets return that same object.
      this.provideRepositoryProvider = DoubleCheck.provider(DeliveryAddressChooserModule_ProvideRepositoryFactory.create(deliveryAddressChooserModuleParam, addressRepositoryImplProvider));
    }

    @Override
    public void inject(DeliveryAddressChooserFragment fragment) {
      injectDeliveryAddressChooserFragment(fragment);
    }

    /**
     * Every injection builds a new presenter with a new interactor, model and use case; only the
     * repository is reused within this child.
     */
    private DeliveryAddressChooserFragment injectDeliveryAddressChooserFragment(
        DeliveryAddressChooserFragment instance) {
      DeliveryAddressChooserFragment_MembersInjector.injectPresenter(instance, deliveryAddressChooserPresenter());
      DeliveryAddressChooserFragment_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
      DeliveryAddressChooserFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
      return instance;
    }
  }

  /**
   * Collects the parent component; build cannot succeed until activityComponent has been called.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null immediately, so a missing parent surfaces here rather than at the first
      // injection.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public DeliveryAddressChooserComponent build() {
      // Throws IllegalStateException if activityComponent was never set.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerDeliveryAddressChooserComponent(activityComponent);
    }
  }

  /**
   * Adapts the parent's newAddressApi accessor to a Provider; it reads the parent on every get
   * without caching, and a null result raises NullPointerException at that point.
   */
  private static final class de_mineto_app_inject_components_ActivityComponent_newAddressApi implements Provider<AddressApi> {
    private final ActivityComponent activityComponent;

    de_mineto_app_inject_components_ActivityComponent_newAddressApi(
        ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AddressApi get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.newAddressApi());
    }
  }

  /**
   * Same adapter for currentAuthProvider: read from the parent on each get, null-checked, never
   * cached.
   */
  private static final class de_mineto_app_inject_components_ActivityComponent_currentAuthProvider implements Provider<CurrentAuthProvider> {
    private final ActivityComponent activityComponent;

    de_mineto_app_inject_components_ActivityComponent_currentAuthProvider(
        ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CurrentAuthProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider());
    }
  }
}
