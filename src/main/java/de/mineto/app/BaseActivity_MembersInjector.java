/*
 * Fills the dependency fields of a BaseActivity that already exists, instead of passing them
 * through its constructor. injectMembers resolves eight providers and writes each result straight
 * into the matching field on the instance, so those fields must be reachable from this package.
 * The static injectX methods each set a single field from an object the caller supplies. Reads of
 * these fields in BaseActivity see the injected values only after injectMembers, or the matching
 * injectX call, has run.
 */
package de.mineto.app;

import dagger.MembersInjector;

import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * There is one provider per injected field. The constructor, create and injectMembers all handle
   * them in the same order.
   */
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  private final Provider<UpdateInformationProvider> updateInformationProvider;

  public BaseActivity_MembersInjector(Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
  }

  /**
   * The injector is returned as MembersInjector<BaseActivity>, so callers depend only on that
   * interface, not on this class.
   */
  public static MembersInjector<BaseActivity> create(Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider) {
    return new BaseActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider);
  }

  /**
   * Each call resolves all eight providers again, so injecting the same activity twice replaces
   * every field with whatever the providers return at that time.
   */
  @Override public void injectMembers(BaseActivity instance) {
    instance.googleSmartLockManager = googleSmartLockManagerProvider.get();
    instance.referrerManager = referrerManagerProvider.get();
    instance.typefaceUtils = typefaceUtilsProvider.get();
    instance.htmlUpdateController = htmlUpdateControllerProvider.get();
    instance.basketChangeObserver = basketChangeObserverProvider.get();
    instance.networkChangeBroadcastReceiver = networkChangeBroadcastReceiverProvider.get();
    instance.updateDialogUtil = updateDialogUtilProvider.get();
    // The field and the provider share a name. The left side is the activity's field, and the
    // right side is this injector's Provider field.
    instance.updateInformationProvider = updateInformationProvider.get();
  }

  /**
   * The static setters take already-built objects and bypass the providers entirely. One field can
   * therefore be set without resolving the other seven.
   */
  public static void injectGoogleSmartLockManager(BaseActivity instance,
      GoogleSmartLockManager googleSmartLockManager) {
    instance.googleSmartLockManager = googleSmartLockManager;
  }

  public static void injectReferrerManager(BaseActivity instance, ReferrerManager referrerManager) {
    instance.referrerManager = referrerManager;
  }

  public static void injectTypefaceUtils(BaseActivity instance, TypefaceUtils typefaceUtils) {
    instance.typefaceUtils = typefaceUtils;
  }

  public static void injectHtmlUpdateController(BaseActivity instance,
      HtmlContentUpdateController htmlUpdateController) {
    instance.htmlUpdateController = htmlUpdateController;
  }

  public static void injectBasketChangeObserver(BaseActivity instance,
      BasketChangeObserver basketChangeObserver) {
    instance.basketChangeObserver = basketChangeObserver;
  }

  public static void injectNetworkChangeBroadcastReceiver(BaseActivity instance,
      NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver) {
    instance.networkChangeBroadcastReceiver = networkChangeBroadcastReceiver;
  }

  public static void injectUpdateDialogUtil(BaseActivity instance,
      UpdateDialogUtil updateDialogUtil) {
    instance.updateDialogUtil = updateDialogUtil;
  }

  public static void injectUpdateInformationProvider(BaseActivity instance,
      UpdateInformationProvider updateInformationProvider) {
    instance.updateInformationProvider = updateInformationProvider;
  }
}
