/*
 * Wires the app settings screen. Callers get the component from builder() with an
 * ActivityComponent, then call inject() for the activity and fragmentComponent(module) for each
 * fragment. The activity receives the shared base-activity members, most taken from the parent
 * ActivityComponent. The fragment receives a presenter built from the module's view. No helper
 * caches its result, so each injection gets its own updater, controller, receiver and presenter.
 */
package de.mineto.app.components.appsettings;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.appsettings.presenter.AppSettingsPresenter;
import de.mineto.app.components.appsettings.presenter.AppSettingsPresenterImpl;
import de.mineto.app.components.appsettings.view.AppSettingsActivity;
import de.mineto.app.components.appsettings.view.AppSettingsFragment;
import de.mineto.app.components.appsettings.view.AppSettingsFragment_MembersInjector;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerAppSettingsComponent implements AppSettingsComponent {
  /**
   * Self-reference passed to each fragment child component; it always equals this.
   */
  private final DaggerAppSettingsComponent appSettingsComponent = this;

  /**
   * Parent component that supplies context, preferences, APIs and other shared objects; set once
   * from the Builder and never null because build() checks it.
   */
  private final ActivityComponent activityComponent;

  private DaggerAppSettingsComponent(ActivityComponent activityComponentParam) {

    this.activityComponent = activityComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * New updater on each call, combining the parent's static content API and HTML page preferences;
   * checkNotNullFromComponent throws if the parent returns null for either one.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(
        Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()),
        Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Builds the HTML update controller around a new HtmlContentUpdater, so two calls give two
   * independent controllers.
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
  public void inject(AppSettingsActivity activity) {
    injectAppSettingsActivity(activity);
  }

  @Override
  public AppSettingsFragmentComponent fragmentComponent(AppSettingsModule module) {
    // A null module fails here with an exception, before any fragment is injected, because the
    // fragment's view and presenter both come from it.
    Preconditions.checkNotNull(module);
    return new AppSettingsFragmentComponentImpl(appSettingsComponent, module);
  }

  /**
   * Sets eight BaseActivity members in a fixed order. Three are built here (ReferrerManager,
   * HtmlContentUpdateController, NetworkChangeBroadcastReceiver); the other five come from the
   * parent and must be non-null.
   */
  private AppSettingsActivity injectAppSettingsActivity(AppSettingsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // ReferrerManager has no dependencies, so it is constructed directly rather than through
    // ReferrerManager_Factory, giving each activity its own instance.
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
   * Child component for one AppSettingsFragment, bound to the module passed to fragmentComponent;
   * its presenter chain draws only on that module.
   */
  private static final class AppSettingsFragmentComponentImpl implements AppSettingsFragmentComponent {
    private final AppSettingsFragmentComponentImpl appSettingsFragmentComponentImpl = this;

    private final DaggerAppSettingsComponent appSettingsComponent;

    private final AppSettingsModule appSettingsModule;

    private AppSettingsFragmentComponentImpl(DaggerAppSettingsComponent appSettingsComponentParam,
        AppSettingsModule appSettingsModuleParam) {
      this.appSettingsComponent = appSettingsComponentParam;

      this.appSettingsModule = appSettingsModuleParam;
    }

    /**
     * Wraps the module's view in a new implementation; providePresenter then decides what the
     * fragment receives as the interface.
     */
    private AppSettingsPresenterImpl appSettingsPresenterImpl() {
      return new AppSettingsPresenterImpl(
          AppSettingsModule_ProvideViewFactory.provideView(appSettingsModule));
    }

    private AppSettingsPresenter appSettingsPresenter() {
      return AppSettingsModule_ProvidePresenterFactory.providePresenter(appSettingsModule, appSettingsPresenterImpl());
    }

    @Override
    public void inject(AppSettingsFragment fragment) {
      injectAppSettingsFragment(fragment);
    }

    /**
     * Each injection builds a new presenter chain, so injecting the same fragment again replaces
     * its presenter with a new one.
     */
    private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {
      AppSettingsFragment_MembersInjector.injectPresenter(instance, appSettingsPresenter());
      return instance;
    }
  }

  /**
   * Collects the one required dependency; build() rejects a missing ActivityComponent with an
   * IllegalStateException.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected here, when set, rather than later at build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public AppSettingsComponent build() {
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerAppSettingsComponent(activityComponent);
    }
  }
}
