/*
 * Injects a FeedbackActivity's base-activity fields from a parent ActivityComponent. The Builder
 * must receive a non-null ActivityComponent before build(), and the component keeps it for its
 * whole life. On each inject call, shared objects are pulled from the parent and null-checked.
 * Fresh HtmlContentUpdater, HtmlContentUpdateController, NetworkChangeBroadcastReceiver and
 * ReferrerManager objects are built, and all eight values are passed to
 * BaseActivity_MembersInjector's static setters.
 */
package de.mineto.app.components.hub.ui.more_screen.feedback;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private final ActivityComponent activityComponent;

  private final DaggerFeedbackComponent feedbackComponent = this;

  private DaggerFeedbackComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new updater on every call from the parent's static content API and HTML page
   * preferences, so no updater is shared between injected activities.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Calls htmlContentUpdater() itself, so each controller gets its own new updater and both are
   * created together during one injection.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  /**
   * A null from any parent accessor makes checkNotNullFromComponent throw at that step, after
   * earlier setters have already run, so the activity can be left partly injected.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // ReferrerManager is constructed here with no arguments instead of being taken from the parent
    // component, so each activity gets its own.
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
      // Rejects null at this call, so a null parent is reported here rather than at build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FeedbackComponent build() {
      // Throws if activityComponent() was never called. Calling build() twice on one Builder gives
      // two components that share the same parent.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerFeedbackComponent(activityComponent);
    }
  }
}
