/*
 * Builds the checkout confirmation object graph and fills the injectable fields of
 * CheckoutConfirmationFragment. The builder collects the module, an optional RxModule and the
 * application component, and the constructor keeps them and runs initialize(), which wires one
 * chain: push API from the application component, remote source with a push token provider, data
 * repository, then the module's repository binding behind a caching provider. On each inject()
 * call the component builds a new presenter, whose interactor uses subscribe and unsubscribe use
 * cases on that one cached repository, plus snack utilities, an app rating controller factory and
 * the application preferences. Only the repository outlives a single injection; everything else is
 * rebuilt per call.
 */
package de.mineto.app.components.shop.checkout.confirmation;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.push.NotificationRemoteSourceImpl;
import de.mineto.api.push.NotificationRemoteSourceImpl_Factory;
import de.mineto.api.push.PushApi;
import de.mineto.app.components.email.EmailController;
import de.mineto.app.components.shop.AppRatingControllerFactory;
import de.mineto.app.components.shop.checkout.confirmation.interactor.CheckoutConfirmationInteractor;
import de.mineto.app.components.shop.checkout.confirmation.interactor.CheckoutConfirmationInteractorImpl;
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationPresenter;
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationPresenterImpl;
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationTracker;
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationTrackerImpl;
import de.mineto.app.components.shop.checkout.confirmation.view.CheckoutConfirmationFragment;
import de.mineto.app.components.shop.checkout.confirmation.view.CheckoutConfirmationFragment_MembersInjector;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.data.push.repository.NotificationRemoteSource;
import de.mineto.data.push.repository.NotificationRepositoryImpl;
import de.mineto.data.push.repository.NotificationRepositoryImpl_Factory;
import de.mineto.domain.push.repository.NotificationRepository;
import de.mineto.domain.push.usecase.SubscribeToNotificationUseCase;
import de.mineto.domain.push.usecase.UnsubscribeFromNotificationUseCase;

import javax.inject.Provider;

public final class DaggerCheckoutConfirmationComponent implements CheckoutConfirmationComponent {
  private final DaggerCheckoutConfirmationComponent checkoutConfirmationComponent = this;

  /**
   * The provider fields are not final because initialize() assigns them after the constructor has
   * stored the modules.
   */
  private Provider<PushApi> pushApiProvider;

  private Provider<NotificationRemoteSourceImpl> notificationRemoteSourceImplProvider;

  private Provider<NotificationRemoteSource> provideRemoteSourceProvider;

  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

  /**
   * Caching provider, so every read within one component returns the same repository.
   */
  private Provider<NotificationRepository> provideRepositoryProvider;

  private final CheckoutConfirmationModule checkoutConfirmationModule;

  private final ApplicationComponent applicationComponent;

  private final RxModule rxModule;

  private DaggerCheckoutConfirmationComponent(CheckoutConfirmationModule checkoutConfirmationModuleParam,
      RxModule rxModuleParam, ApplicationComponent applicationComponentParam) {
    this.checkoutConfirmationModule = checkoutConfirmationModuleParam;
    this.applicationComponent = applicationComponentParam;
    this.rxModule = rxModuleParam;
    // Must run in the constructor: the private factory methods read provideRepositoryProvider,
    // which is null until this call.
    initialize(checkoutConfirmationModuleParam, rxModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both use cases read the same cached provider, so subscribe and unsubscribe act on one shared
   * repository instance.
   */
  private SubscribeToNotificationUseCase subscribeToNotificationUseCase() {
    return new SubscribeToNotificationUseCase(provideRepositoryProvider.get()) ;
  }

  private UnsubscribeFromNotificationUseCase unsubscribeFromNotificationUseCase() {
    return new UnsubscribeFromNotificationUseCase(provideRepositoryProvider.get()) ;
  }

  /**
   * A new interactor, with new use cases, is built on each call.
   */
  private CheckoutConfirmationInteractorImpl checkoutConfirmationInteractorImpl() {
    return new CheckoutConfirmationInteractorImpl(subscribeToNotificationUseCase(), unsubscribeFromNotificationUseCase()) ;
  }

  private CheckoutConfirmationInteractor checkoutConfirmationInteractor() {
    return CheckoutConfirmationModule_ProvideInteractorFactory.provideInteractor(checkoutConfirmationModule, checkoutConfirmationInteractorImpl()) ;
  }

  private CheckoutConfirmationTrackerImpl checkoutConfirmationTrackerImpl() {
    // checkNotNullFromComponent throws NullPointerException if the application component returns
    // no tracker.
    return new CheckoutConfirmationTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker())) ;
  }

  private CheckoutConfirmationTracker checkoutConfirmationTracker() {
    return CheckoutConfirmationModule_ProvideTrackerFactory.provideTracker(checkoutConfirmationModule, checkoutConfirmationTrackerImpl()) ;
  }

  private CheckoutConfirmationPresenterImpl checkoutConfirmationPresenterImpl() {
    // Arguments are, in order: interactor, the module's view, tracker, the module's state and the
    // observe-on scheduler from RxModule; a new presenter is made on every call.
    return new CheckoutConfirmationPresenterImpl(checkoutConfirmationInteractor(), CheckoutConfirmationModule_ProvideViewFactory.provideView(checkoutConfirmationModule), checkoutConfirmationTracker(), CheckoutConfirmationModule_ProvideStateFactory.provideState(checkoutConfirmationModule), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule)) ;
  }

  private CheckoutConfirmationPresenter checkoutConfirmationPresenter() {
    return CheckoutConfirmationModule_ProvidePresenterFactory.providePresenter(checkoutConfirmationModule, checkoutConfirmationPresenterImpl()) ;
  }

  private SnackUtils snackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils())) ;
  }

  private EmailController emailController() {
    return new EmailController(Preconditions.checkNotNullFromComponent(applicationComponent.supportApi())) ;
  }

  private AppRatingControllerFactory appRatingControllerFactory() {
    // The rating factory gets a new EmailController backed by the support API, and the same
    // application tracker as the checkout tracker.
    return new AppRatingControllerFactory(emailController(), Preconditions.checkNotNullFromComponent(applicationComponent.tracker())) ;
  }

  /**
   * The unchecked warning comes from the raw Provider cast used for the token provider factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CheckoutConfirmationModule checkoutConfirmationModuleParam,
      final RxModule rxModuleParam, final ApplicationComponent applicationComponentParam) {
    this.pushApiProvider = new PushApiProvider(applicationComponentParam);
    // The push API is reached through PushApiProvider, so the application component is only
    // queried when a remote source is actually created.
    this.notificationRemoteSourceImplProvider = NotificationRemoteSourceImpl_Factory.create(pushApiProvider, (Provider) PushNotificationTokenProviderImpl_Factory.create());
    this.provideRemoteSourceProvider = CheckoutConfirmationModule_ProvideRemoteSourceFactory.create(checkoutConfirmationModuleParam, notificationRemoteSourceImplProvider);
    this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(provideRemoteSourceProvider);
    // DoubleCheck builds the repository on the first get() and returns it afterwards; without it
    // each use case would get its own repository and remote source.
    this.provideRepositoryProvider = DoubleCheck.provider(CheckoutConfirmationModule_ProvideRepositoryFactory.create(checkoutConfirmationModuleParam, notificationRepositoryImplProvider));
  }

  @Override
  public void inject(CheckoutConfirmationFragment checkoutConfirmationFragment) {
    injectCheckoutConfirmationFragment(checkoutConfirmationFragment);
  }

  private CheckoutConfirmationFragment injectCheckoutConfirmationFragment(
      CheckoutConfirmationFragment instance) {
    // Presenter, snack utils and rating factory are created fresh for this fragment, while
    // preferences come straight from the application component and must not be null.
    CheckoutConfirmationFragment_MembersInjector.injectPresenter(instance, checkoutConfirmationPresenter());
    CheckoutConfirmationFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    CheckoutConfirmationFragment_MembersInjector.injectAppRatingControllerFactory(instance, appRatingControllerFactory());
    CheckoutConfirmationFragment_MembersInjector.injectApplicationPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.applicationPreferences()));
    return instance;
  }

  /**
   * Defers the application component's pushApi() call until get(), checking the result for null
   * each time.
   */
  private static final class PushApiProvider implements Provider<PushApi> {
    private final ApplicationComponent applicationComponent;

    PushApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PushApi get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.pushApi());
    }
  }

  /**
   * Gathers the inputs for the component; each setter rejects null at once, before build().
   */
  public static final class Builder {
    private CheckoutConfirmationModule checkoutConfirmationModule;

    private RxModule rxModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder checkoutConfirmationModule(
        CheckoutConfirmationModule checkoutConfirmationModule) {
      this.checkoutConfirmationModule = Preconditions.checkNotNull(checkoutConfirmationModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * build() throws IllegalStateException when the module or application component is unset;
     * RxModule is optional and defaults to a new instance.
     */
    public CheckoutConfirmationComponent build() {
      Preconditions.checkBuilderRequirement(checkoutConfirmationModule, CheckoutConfirmationModule.class);
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCheckoutConfirmationComponent(checkoutConfirmationModule, rxModule, applicationComponent);
    }
  }
}
