/*
 * Injects ImmutableBasketActivity and, through a nested subcomponent, ImmutableBasketFragment,
 * with every outside dependency taken from a single ActivityComponent. The Builder must receive
 * that ActivityComponent before build, and the nested fragment component reaches it through its
 * parent reference. Helper methods assemble composite objects such as HtmlContentUpdateController
 * and ImmutableBasketAdapterFactory from ActivityComponent values. Every object they build is new
 * on each call, and nothing is cached.
 */
package de.mineto.app.components.shop.checkout.basket;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.checkout.basket.view.ImmutableBasketAdapterFactory;
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerImmutableBasketComponent implements ImmutableBasketComponent {
  /**
   * Self-reference handed to each fragment subcomponent so it can reach activityComponent.
   */
  private final DaggerImmutableBasketComponent immutableBasketComponent = this;

  /**
   * Sole source of outside dependencies. Each value read from it is wrapped in
   * checkNotNullFromComponent, which throws NullPointerException if the ActivityComponent method
   * returns null.
   */
  private final ActivityComponent activityComponent;

  private DaggerImmutableBasketComponent(ActivityComponent activityComponentParam) {

    this.activityComponent = activityComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new updater on each call, so each injected controller gets its own instance.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Chains through htmlContentUpdater, so one activity injection creates one controller plus one
   * updater.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  /**
   * A new receiver per activity injection, sharing only the BasketControllerProvider supplied by
   * activityComponent.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  @Override
  public void inject(ImmutableBasketActivity activity) {
    injectImmutableBasketActivity(activity);
  }

  /**
   * Each call returns a separate subcomponent. Any of them builds new helpers per fragment
   * injection.
   */
  @Override
  public ImmutableBasketFragmentComponent basketFragmentComponent() {
    return new ImmutableBasketFragmentComponentImpl(immutableBasketComponent);
  }

  /**
   * Sets the BaseActivity fields one after another and returns the same instance. ReferrerManager
   * is created with new rather than taken from activityComponent.
   */
  private ImmutableBasketActivity injectImmutableBasketActivity(ImmutableBasketActivity instance) {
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
   * The only way to construct the component, because its constructor is private.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument fails here with NullPointerException, not later at build time.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public ImmutableBasketComponent build() {
      // Throws IllegalStateException if activityComponent was never set, so build cannot yield a
      // component lacking its dependency source.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerImmutableBasketComponent(activityComponent);
    }
  }

  /**
   * Fragment-level subcomponent. It holds no dependencies of its own and reads everything through
   * the parent's activityComponent.
   */
  private static final class ImmutableBasketFragmentComponentImpl implements ImmutableBasketFragmentComponent {
    private final ImmutableBasketFragmentComponentImpl immutableBasketFragmentComponentImpl = this;

    private final DaggerImmutableBasketComponent immutableBasketComponent;

    private ImmutableBasketFragmentComponentImpl(
        DaggerImmutableBasketComponent immutableBasketComponentParam) {

      this.immutableBasketComponent = immutableBasketComponentParam;
    }

    private SnackUtils snackUtils() {
      return new SnackUtils(Preconditions.checkNotNullFromComponent(immutableBasketComponent.activityComponent.typefaceUtils()));
    }

    /**
     * Creates its own SnackUtils through snackUtils, so no two helpers share one.
     */
    private SurchargeDialogHelper surchargeDialogHelper() {
      return new SurchargeDialogHelper(snackUtils(), Preconditions.checkNotNullFromComponent(immutableBasketComponent.activityComponent.staticContentApi()));
    }

    private BulkyGoodsIconVisibilityHelper bulkyGoodsIconVisibilityHelper() {
      return new BulkyGoodsIconVisibilityHelper(Preconditions.checkNotNullFromComponent(immutableBasketComponent.activityComponent.orderHolder()));
    }

    /**
     * Builds the whole chain (SnackUtils, SurchargeDialogHelper, BulkyGoodsIconVisibilityHelper)
     * afresh for each fragment injection.
     */
    private ImmutableBasketAdapterFactory immutableBasketAdapterFactory() {
      return new ImmutableBasketAdapterFactory(surchargeDialogHelper(), bulkyGoodsIconVisibilityHelper());
    }

    @Override
    public void inject(ImmutableBasketFragment fragment) {
      injectImmutableBasketFragment(fragment);
    }

    /**
     * Only the adapter factory field is set, and the fragment instance is returned unchanged
     * otherwise.
     */
    private ImmutableBasketFragment injectImmutableBasketFragment(ImmutableBasketFragment instance) {
      ImmutableBasketFragment_MembersInjector.injectImmutableBasketAdapterFactory(instance, immutableBasketAdapterFactory());
      return instance;
    }
  }
}
