/*
 * Injects the dependencies of a FavListsActivity by pulling shared objects from a parent
 * ActivityComponent and building a few helpers locally. The Builder must receive the
 * ActivityComponent before build() creates the component. inject() then fills the activity's
 * base-class fields through BaseActivity_MembersInjector. Nothing is cached, so every injection
 * builds fresh local helpers such as the HTML content controller and the network change receiver.
 */
package de.mineto.app.components.shop.favorites;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.favorites.ui.FavListsActivity;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerFavListsActivityComponent implements FavListsActivityComponent {
  private final DaggerFavListsActivityComponent favListsActivityComponent = this;

  /**
   * Parent component that supplies every shared dependency; each value taken from it goes through
   * checkNotNullFromComponent, which throws NullPointerException if the parent returns null.
   */
  private final ActivityComponent activityComponent;

  private DaggerFavListsActivityComponent(ActivityComponent activityComponent) {

    this.activityComponent = activityComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new updater on each call from the parent's static content API and HTML page
   * preferences, so it is not shared between injections.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(checkNotNullFromComponent(activityComponent.staticContentApi()), checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Wraps a freshly built HtmlContentUpdater together with the application context and preferences
   * from the parent.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(checkNotNullFromComponent(activityComponent.applicationContext()), checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  @Override
  public void inject(FavListsActivity favListsActivity) {
    injectFavListsActivity(favListsActivity);
  }

  /**
   * Sets eight base-activity fields in this order. ReferrerManager is created directly with no
   * arguments instead of being taken from the parent. The same instance that was passed in is
   * returned.
   */
  private FavListsActivity injectFavListsActivity(FavListsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null at once with NullPointerException instead of waiting for build().
      this.activityComponent = checkNotNull(activityComponent);
      return this;
    }

    public FavListsActivityComponent build() {
      // Throws IllegalStateException if activityComponent() was never called, because every shared
      // dependency comes from it.
      checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerFavListsActivityComponent(activityComponent);
    }
  }
}
