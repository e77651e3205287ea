/*
 * Injects every dependency a PaybackPointsActivity needs into an existing instance. Eight of the
 * nine values are written through the static helpers of BaseActivity_MembersInjector, and only the
 * presenter is set by this class itself. Each provider is queried exactly once per injectMembers
 * call, in the order the fields are listed. The scoping of those providers therefore decides
 * whether the injected objects are shared with other screens.
 */
package de.mineto.app.components.customer.payback.points;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.customer.payback.points.presenter.Presenter;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class PaybackPointsActivity_MembersInjector implements MembersInjector<PaybackPointsActivity> {
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  private final Provider<UpdateInformationProvider> updateInformationProvider;

  private final Provider<Presenter> presenterProvider;

  /**
   * Stores the nine providers without calling any of them, so nothing is resolved until
   * injectMembers runs. The parameter order matches the field order and the order in which values
   * are later injected.
   */
  public PaybackPointsActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<Presenter> presenterProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface and
   * not on this class.
   */
  public static MembersInjector<PaybackPointsActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<Presenter> presenterProvider) {
    return new PaybackPointsActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaybackPointsActivity instance) {
    // The base-activity values are written first, starting with the smart-lock manager, so all
    // eight are in place before the presenter is assigned.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // The presenter is the only field specific to this activity, and it is written last through
    // the local helper below.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field assignment with no null check. The activity's presenter field must be accessible
   * from this package for this assignment to compile.
   */
  public static void injectPresenter(PaybackPointsActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
