/*
 * Implements BasketComponent by filling BasketActivity's BaseActivity members, with a parent
 * ActivityComponent as the source of most of them. The Builder must be given the parent before
 * build(). The component keeps only that reference. On each injection it creates new
 * ReferrerManager, HtmlContentUpdater, HtmlContentUpdateController and
 * NetworkChangeBroadcastReceiver objects, and it fetches everything else from the parent.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.ui.BasketActivity;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerBasketComponent implements BasketComponent {
  private final DaggerBasketComponent basketComponent = this;

  private final ActivityComponent activityComponent;

  private DaggerBasketComponent(ActivityComponent activityComponent) {

    this.activityComponent = activityComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built fresh from two dependencies taken from the parent. checkNotNullFromComponent throws a
   * NullPointerException if the parent returns null for either one.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(
        Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()),
        Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Nests a newly built HtmlContentUpdater, so each injection gets its own updater and controller
   * pair instead of sharing one across activities.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(
        Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()),
        Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()),
        htmlContentUpdater());
  }

  /**
   * The receiver is handed the parent's BasketControllerProvider. Each injection creates a new
   * receiver object around that provider.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(
        Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  @Override
  public void inject(BasketActivity basketActivity) {
    injectBasketActivity(basketActivity);
  }

  /**
   * Members are set one at a time through BaseActivity_MembersInjector. If any parent accessor
   * returns null, a NullPointerException is thrown partway through, and the fields set before it
   * remain set.
   */
  private BasketActivity injectBasketActivity(BasketActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // ReferrerManager is built directly with no arguments instead of coming from the parent, so
    // every injected activity gets its own instance.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(
        instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(
        instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument is rejected at once with a NullPointerException, rather than failing later
      // in build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public BasketComponent build() {
      // Throws an IllegalStateException naming ActivityComponent if activityComponent() was never
      // called, because every accessor in this component depends on that parent.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerBasketComponent(activityComponent);
    }
  }
}
