/*
 * Dagger component for the push subscription screen. The Builder needs a SubscriptionType and an
 * ActivityComponent. inject(activity) fills the BaseActivity members of PushSubscriptionActivity,
 * and fragmentComponent(module) creates a child that builds the fragment's presenter. In the
 * child, data flows from remote source to repository, then to the subscribe and unsubscribe use
 * cases, then to the model; the presenter combines that model with the module's view, a tracker
 * and the shared type. Every private accessor constructs fresh objects on each call, so nothing is
 * cached and each injection produces a new graph.
 */
package de.mineto.app.components.push.subscription;

import dagger.internal.Preconditions;

import de.mineto.api.push.NotificationRemoteSourceImpl;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.push.subscription.model.PushSubscriptionModel;
import de.mineto.app.components.push.subscription.model.PushSubscriptionModelImpl;
import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenter;
import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenterImpl;
import de.mineto.app.components.push.subscription.tracker.PushSubscriptionTracker;
import de.mineto.app.components.push.subscription.tracker.PushSubscriptionTrackerImpl;
import de.mineto.app.components.push.subscription.view.PushSubscriptionActivity;
import de.mineto.app.components.push.subscription.view.PushSubscriptionFragment;
import de.mineto.app.components.push.subscription.view.PushSubscriptionFragment_MembersInjector;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.checkout.confirmation.PushNotificationTokenProviderImpl;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.data.push.repository.NotificationRemoteSource;
import de.mineto.data.push.repository.NotificationRepositoryImpl;
import de.mineto.domain.push.repository.NotificationRepository;
import de.mineto.domain.push.usecase.SubscribeToNotificationUseCase;
import de.mineto.domain.push.usecase.UnsubscribeFromNotificationUseCase;

public final class DaggerPushSubscriptionComponent implements PushSubscriptionComponent {
  /**
   * Self-reference handed to child components so they can reach activityComponent and type.
   */
  private final DaggerPushSubscriptionComponent pushSubscriptionComponent = this;

  private final ActivityComponent activityComponent;

  /**
   * Subscription type fixed at build time; the tracker and presenter of every fragment child
   * receive this same value.
   */
  private final PushSubscriptionPresenter.SubscriptionType type;

  private DaggerPushSubscriptionComponent(ActivityComponent activityComponentParam,
      PushSubscriptionPresenter.SubscriptionType typeParam) {

    this.activityComponent = activityComponentParam;
    this.type = typeParam;
  }

  public static PushSubscriptionComponent.Builder builder() {
    return new DaggerPushSubscriptionComponent.Builder();
  }

  private HtmlContentUpdater htmlContentUpdater() {
    // A new updater per call, built from the activity component's static content API and HTML page
    // preferences, then wrapped by htmlContentUpdateController below.
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  @Override
  public void inject(PushSubscriptionActivity activity) {
    injectPushSubscriptionActivity(activity);
  }

  @Override
  public PushSubscriptionFragmentComponent fragmentComponent(PushSubscriptionModule pushSubscriptionModule) {
    // Throws NullPointerException for a null module, since the child's provide calls and its view
    // all go through it.
    Preconditions.checkNotNull(pushSubscriptionModule);
    return new PushSubscriptionFragmentComponentImpl(pushSubscriptionComponent, pushSubscriptionModule);
  }

  private PushSubscriptionActivity injectPushSubscriptionActivity(PushSubscriptionActivity instance) {
    // Each BaseActivity field is set from the activity component or from a freshly built helper;
    // checkNotNullFromComponent throws NullPointerException if a component method returns null.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // ReferrerManager is constructed directly instead of coming from the activity component, so
    // each injected activity gets its own.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  private static final class PushSubscriptionFragmentComponentImpl implements PushSubscriptionFragmentComponent {
    private final PushSubscriptionFragmentComponentImpl pushSubscriptionFragmentComponentImpl = this;

    private final DaggerPushSubscriptionComponent pushSubscriptionComponent;

    private final PushSubscriptionModule pushSubscriptionModule;

    private PushSubscriptionFragmentComponentImpl(
        DaggerPushSubscriptionComponent pushSubscriptionComponentParam,
        PushSubscriptionModule pushSubscriptionModuleParam) {

      this.pushSubscriptionComponent = pushSubscriptionComponentParam;
      this.pushSubscriptionModule = pushSubscriptionModuleParam;
    }

    private NotificationRemoteSourceImpl notificationRemoteSourceImpl() {
      // A new PushNotificationTokenProviderImpl is created together with each remote source.
      return new NotificationRemoteSourceImpl(Preconditions.checkNotNullFromComponent(pushSubscriptionComponent.activityComponent.pushApi()), new PushNotificationTokenProviderImpl());
    }

    private NotificationRemoteSource notificationRemoteSource() {
      return PushSubscriptionModule_ProvideRemoteSourceFactory.provideRemoteSource(pushSubscriptionModule, notificationRemoteSourceImpl());
    }

    private NotificationRepositoryImpl notificationRepositoryImpl() {
      return new NotificationRepositoryImpl(notificationRemoteSource());
    }

    private NotificationRepository notificationRepository() {
      // The Impl passes through the module's provideRepository, which decides the instance
      // actually used; a null result there throws NullPointerException.
      return PushSubscriptionModule_ProvideRepositoryFactory.provideRepository(pushSubscriptionModule, notificationRepositoryImpl());
    }

    private SubscribeToNotificationUseCase subscribeToNotificationUseCase() {
      // notificationRepository() runs once per use case, so one fragment injection builds two
      // repositories and two remote sources: one pair for subscribing and one for unsubscribing.
      return new SubscribeToNotificationUseCase(notificationRepository());
    }

    private UnsubscribeFromNotificationUseCase unsubscribeFromNotificationUseCase() {
      return new UnsubscribeFromNotificationUseCase(notificationRepository());
    }

    private PushSubscriptionModelImpl pushSubscriptionModelImpl() {
      // The model takes the PushController from the activity component plus the two use cases
      // built above.
      return new PushSubscriptionModelImpl(Preconditions.checkNotNullFromComponent(pushSubscriptionComponent.activityComponent.pushController()), subscribeToNotificationUseCase(), unsubscribeFromNotificationUseCase());
    }

    private PushSubscriptionModel pushSubscriptionModel() {
      return PushSubscriptionModule_ProvideModelFactory.provideModel(pushSubscriptionModule, pushSubscriptionModelImpl());
    }

    private PushSubscriptionTrackerImpl pushSubscriptionTrackerImpl() {
      return new PushSubscriptionTrackerImpl(pushSubscriptionComponent.type, Preconditions.checkNotNullFromComponent(pushSubscriptionComponent.activityComponent.tracker()));
    }

    private PushSubscriptionTracker pushSubscriptionTracker() {
      return PushSubscriptionModule_ProvideTrackerFactory.provideTracker(pushSubscriptionModule, pushSubscriptionTrackerImpl());
    }

    private PushSubscriptionPresenterImpl pushSubscriptionPresenterImpl() {
      // The view comes straight from the module, not from a constructed object; the type is the
      // one given to the parent's Builder.
      return new PushSubscriptionPresenterImpl(pushSubscriptionComponent.type, pushSubscriptionModel(), PushSubscriptionModule_ProvideViewFactory.provideView(pushSubscriptionModule), pushSubscriptionTracker());
    }

    private PushSubscriptionPresenter pushSubscriptionPresenter() {
      return PushSubscriptionModule_ProvidePresenterFactory.providePresenter(pushSubscriptionModule, pushSubscriptionPresenterImpl());
    }

    private SnackUtils snackUtils() {
      return new SnackUtils(Preconditions.checkNotNullFromComponent(pushSubscriptionComponent.activityComponent.typefaceUtils()));
    }

    @Override
    public void inject(PushSubscriptionFragment pushSubscriptionFragment) {
      injectPushSubscriptionFragment(pushSubscriptionFragment);
    }

    private PushSubscriptionFragment injectPushSubscriptionFragment(PushSubscriptionFragment instance) {
      // Presenter first, then SnackUtils; each injection builds a complete new presenter graph.
      PushSubscriptionFragment_MembersInjector.injectPresenter(instance, pushSubscriptionPresenter());
      PushSubscriptionFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
      return instance;
    }
  }

  private static final class Builder implements PushSubscriptionComponent.Builder {
    private PushSubscriptionPresenter.SubscriptionType type;

    private ActivityComponent activityComponent;

    @Override
    public Builder type(PushSubscriptionPresenter.SubscriptionType type) {
      // Null is rejected when set, with NullPointerException, rather than at build().
      this.type = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public Builder dependency(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public PushSubscriptionComponent build() {
      // Both setters must have been called, in any order, or build() throws IllegalStateException
      // naming the missing type.
      Preconditions.checkBuilderRequirement(type, PushSubscriptionPresenter.SubscriptionType.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPushSubscriptionComponent(activityComponent, type);
    }
  }
}
