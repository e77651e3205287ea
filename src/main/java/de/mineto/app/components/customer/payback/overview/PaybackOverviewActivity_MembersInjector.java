/*
 * Fills the dependencies of an existing PaybackOverviewActivity in two layers. Eight values go
 * into fields the activity inherits, through the static inject methods of
 * BaseActivity_MembersInjector. The presenter and payback controller then go into fields the
 * activity declares itself. The constructor and create take the ten providers in the same fixed
 * order. Every call to injectMembers pulls one value from each provider, so the activity's fields
 * hold whatever those providers return at that moment.
 */
package de.mineto.app.components.customer.payback.overview;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.customer.payback.PaybackController;
import de.mineto.app.components.customer.payback.overview.presenter.Presenter;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class PaybackOverviewActivity_MembersInjector implements MembersInjector<PaybackOverviewActivity> {
  /**
   * The first eight provider fields feed fields of the base activity. Only presenterProvider and
   * paybackControllerProvider feed fields declared on PaybackOverviewActivity.
   */
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  /**
   * Despite its name, this field is itself a Provider. Its get() returns an
   * UpdateInformationProvider object.
   */
  private final Provider<UpdateInformationProvider> updateInformationProvider;

  private final Provider<Presenter> presenterProvider;

  private final Provider<PaybackController> paybackControllerProvider;

  /**
   * Every parameter has a distinct provider type, so passing them in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public PaybackOverviewActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<Presenter> presenterProvider,
      Provider<PaybackController> paybackControllerProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.presenterProvider = presenterProvider;
    this.paybackControllerProvider = paybackControllerProvider;
  }

  /**
   * This is the static entry point that builds the injector. It forwards the ten providers
   * unchanged to the constructor.
   */
  public static MembersInjector<PaybackOverviewActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<Presenter> presenterProvider,
      Provider<PaybackController> paybackControllerProvider) {
    return new PaybackOverviewActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, presenterProvider, paybackControllerProvider);
  }

  @Override
  public void injectMembers(PaybackOverviewActivity instance) {
    // The inherited fields are all set before the activity's own fields. This way, by the time the
    // presenter and controller arrive, every base-class member is already filled.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // Only after the base layer is complete are the activity's own presenter and payback
    // controller assigned, in that order.
    injectPresenter(instance, presenterProvider.get());
    injectPaybackController(instance, paybackControllerProvider.get());
  }

  public static void injectPresenter(PaybackOverviewActivity instance, Presenter presenter) {
    // This is a direct field write, so presenter must remain accessible from this package.
    instance.presenter = presenter;
  }

  public static void injectPaybackController(PaybackOverviewActivity instance,
      PaybackController paybackController) {
    // Likewise, paybackController is assigned directly and must stay non-private for this injector
    // to compile.
    instance.paybackController = paybackController;
  }
}
