/*
 * Wires the notification settings screen. builder() with an ActivityComponent yields a component
 * that injects the shared base-activity members into NotificationSettingsActivity.
 * fragmentComponent(module) returns a child that injects NotificationSettingsFragment. The
 * fragment's presenter is assembled bottom-up: push API plus token provider form the remote
 * source, which feeds a repository, which feeds the subscribe and unsubscribe use cases. These
 * lead to the interactor and finally the presenter, with the module's view and an observe-on
 * scheduler. Nothing is cached, so every inject call builds new objects throughout.
 */
package de.mineto.app.components.appsettings.notification;

import dagger.internal.Preconditions;

import de.mineto.api.push.NotificationRemoteSourceImpl;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.appsettings.notification.interactor.Interactor;
import de.mineto.app.components.appsettings.notification.interactor.InteractorImpl;
import de.mineto.app.components.appsettings.notification.presenter.NotificationSettingsPresenter;
import de.mineto.app.components.appsettings.notification.presenter.NotificationSettingsPresenterImpl;
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsActivity;
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsFragment;
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsFragment_MembersInjector;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.checkout.confirmation.PushNotificationTokenProviderImpl;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.data.push.repository.NotificationRemoteSource;
import de.mineto.data.push.repository.NotificationRepositoryImpl;
import de.mineto.domain.push.repository.NotificationRepository;
import de.mineto.domain.push.usecase.SubscribeToNotificationUseCase;
import de.mineto.domain.push.usecase.UnsubscribeFromNotificationUseCase;

public final class DaggerNotificationSettingsComponent implements NotificationSettingsComponent {
  /**
   * Self-reference passed to each fragment child component; it always equals this.
   */
  private final DaggerNotificationSettingsComponent notificationSettingsComponent = this;

  /**
   * Parent component; the fragment child reads it directly for the push API, push controller,
   * preferences, tracker and typeface utilities.
   */
  private final ActivityComponent activityComponent;

  private DaggerNotificationSettingsComponent(ActivityComponent activityComponentParam) {

    this.activityComponent = activityComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * New updater on each call from the parent's static content API and HTML page preferences;
   * either being null throws.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(
        Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()),
        Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Nests a new HtmlContentUpdater, so each activity injection gets its own controller.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(
        Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()),
        Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()),
        htmlContentUpdater());
  }

  /**
   * Wraps the parent's basketControllerProvider value in a new receiver on each call.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(
        Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  @Override
  public void inject(NotificationSettingsActivity activity) {
    injectNotificationSettingsActivity(activity);
  }

  @Override
  public NotificationSettingsFragmentComponent fragmentComponent(
      NotificationSettingsModule module) {
    // A null module fails here, since the fragment's view and all interface bindings come from it.
    Preconditions.checkNotNull(module);
    return new NotificationSettingsFragmentComponentImpl(notificationSettingsComponent, module);
  }

  /**
   * Sets eight BaseActivity members in a fixed order. ReferrerManager, the HTML update controller
   * and the network receiver are built here; the rest come from the parent and must be non-null.
   */
  private NotificationSettingsActivity injectNotificationSettingsActivity(
      NotificationSettingsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // ReferrerManager needs no dependencies and is constructed directly, one per activity.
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
   * Child component for one fragment. It holds the parent, the NotificationSettingsModule that
   * supplies the view and interface bindings, and its own RxModule.
   */
  private static final class NotificationSettingsFragmentComponentImpl implements NotificationSettingsFragmentComponent {
    private final NotificationSettingsFragmentComponentImpl notificationSettingsFragmentComponentImpl = this;

    private final DaggerNotificationSettingsComponent notificationSettingsComponent;

    private final NotificationSettingsModule notificationSettingsModule;

    private final RxModule rxModule;

    private NotificationSettingsFragmentComponentImpl(
        DaggerNotificationSettingsComponent notificationSettingsComponentParam,
        NotificationSettingsModule notificationSettingsModuleParam) {
      this.notificationSettingsComponent = notificationSettingsComponentParam;

      this.notificationSettingsModule = notificationSettingsModuleParam;
      // RxModule is created here rather than passed in, so each fragment component has its own,
      // used only for the observe-on scheduler.
      this.rxModule = new RxModule();
    }

    /**
     * Pairs the parent's push API with a new PushNotificationTokenProviderImpl on every call.
     */
    private NotificationRemoteSourceImpl notificationRemoteSourceImpl() {
      return new NotificationRemoteSourceImpl(
          Preconditions.checkNotNullFromComponent(notificationSettingsComponent.activityComponent.pushApi()),
          new PushNotificationTokenProviderImpl());
    }

    private NotificationRemoteSource notificationRemoteSource() {
      // The module method decides which object serves as the NotificationRemoteSource interface.
      return NotificationSettingsModule_ProvideRemoteSourceFactory.provideRemoteSource(notificationSettingsModule, notificationRemoteSourceImpl());
    }

    private NotificationRepositoryImpl notificationRepositoryImpl() {
      return new NotificationRepositoryImpl(notificationRemoteSource());
    }

    /**
     * Called once per use case, so subscribe and unsubscribe each get a separate repository,
     * remote source and token provider.
     */
    private NotificationRepository notificationRepository() {
      return NotificationSettingsModule_ProvideRepositoryFactory.provideRepository(notificationSettingsModule, notificationRepositoryImpl());
    }

    private SubscribeToNotificationUseCase subscribeToNotificationUseCase() {
      return new SubscribeToNotificationUseCase(notificationRepository());
    }

    private UnsubscribeFromNotificationUseCase unsubscribeFromNotificationUseCase() {
      return new UnsubscribeFromNotificationUseCase(notificationRepository());
    }

    /**
     * Passes arguments in constructor order: context, push controller, subscribe use case,
     * unsubscribe use case, push preferences, tracker. Each of the four parent values must be
     * non-null or checkNotNullFromComponent throws.
     */
    private InteractorImpl interactorImpl() {
      return new InteractorImpl(
          Preconditions.checkNotNullFromComponent(notificationSettingsComponent.activityComponent.applicationContext()),
          Preconditions.checkNotNullFromComponent(notificationSettingsComponent.activityComponent.pushController()),
          subscribeToNotificationUseCase(),
          unsubscribeFromNotificationUseCase(),
          Preconditions.checkNotNullFromComponent(notificationSettingsComponent.activityComponent.pushNotificationPreferences()),
          Preconditions.checkNotNullFromComponent(notificationSettingsComponent.activityComponent.tracker()));
    }

    private Interactor interactor() {
      // The module maps InteractorImpl to the Interactor interface the presenter depends on.
      return NotificationSettingsModule_ProvideInteractorFactory.provideInteractor(notificationSettingsModule, interactorImpl());
    }

    /**
     * Combines the interactor, the module's view and the observe-on scheduler from this
     * component's RxModule.
     */
    private NotificationSettingsPresenterImpl notificationSettingsPresenterImpl() {
      return new NotificationSettingsPresenterImpl(
          interactor(),
          NotificationSettingsModule_ProvideViewFactory.provideView(notificationSettingsModule),
          RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
    }

    private NotificationSettingsPresenter notificationSettingsPresenter() {
      return NotificationSettingsModule_ProvidePresenterFactory.providePresenter(notificationSettingsModule, notificationSettingsPresenterImpl());
    }

    /**
     * Depends only on the parent's typefaceUtils, so building it never touches the module.
     */
    private SnackUtils snackUtils() {
      return new SnackUtils(
          Preconditions.checkNotNullFromComponent(notificationSettingsComponent.activityComponent.typefaceUtils()));
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    /**
     * The presenter is injected before SnackUtils; the two share no objects built here, and each
     * injection creates both anew.
     */
    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      NotificationSettingsFragment_MembersInjector.injectPresenter(instance, notificationSettingsPresenter());
      NotificationSettingsFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
      return instance;
    }
  }

  /**
   * Collects the one required dependency; build() throws IllegalStateException if
   * activityComponent was never set.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected at once rather than at build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public NotificationSettingsComponent build() {
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerNotificationSettingsComponent(activityComponent);
    }
  }
}
