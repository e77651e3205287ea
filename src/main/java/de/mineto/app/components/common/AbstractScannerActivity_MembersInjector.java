/*
 * Fills the injectable fields of an AbstractScannerActivity from ten javax.inject providers. The
 * providers are captured once, through create() or the constructor, and injectMembers() calls
 * get() on each of them only when an activity is injected, so what the activity receives depends
 * on each provider's own scoping. Eight members are set through BaseActivity_MembersInjector's
 * static methods. The scanner controller and snack utilities are set through this class's own
 * static setters, which other code can also call directly without an injector instance.
 */
package de.mineto.app.components.common;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shoppinglist.scan.ScannerController;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class AbstractScannerActivity_MembersInjector implements MembersInjector<AbstractScannerActivity> {
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  private final Provider<UpdateInformationProvider> updateInformationProvider;

  private final Provider<ScannerController> scannerControllerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  /**
   * Stores the providers without calling get(), so no dependency is created until injectMembers()
   * runs.
   */
  public AbstractScannerActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<ScannerController> scannerControllerProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.scannerControllerProvider = scannerControllerProvider;
    this.snackUtilsProvider = snackUtilsProvider;
  }

  /**
   * Static entry point used instead of the constructor; it forwards the ten providers in the same
   * order and returns the result behind the MembersInjector interface.
   */
  public static MembersInjector<AbstractScannerActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<ScannerController> scannerControllerProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    return new AbstractScannerActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, scannerControllerProvider, snackUtilsProvider);
  }

  /**
   * Each call asks every provider again, so injecting two activities can yield different objects
   * unless a provider returns a shared one.
   */
  @Override
  public void injectMembers(final AbstractScannerActivity instance) {
    // Members handled by BaseActivity_MembersInjector are filled first, before the scanner
    // controller and snack utilities.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // The two remaining fields come last through this class's own setters, which assign whatever
    // the provider returns, null included, without checking.
    injectScannerController(instance, scannerControllerProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
  }

  /**
   * Writes the activity's scannerController field directly, so by the language rules that field
   * cannot be private; a component can use this to inject without building a MembersInjector.
   */
  public static void injectScannerController(AbstractScannerActivity instance,
      ScannerController scannerController) {
    instance.scannerController = scannerController;
  }

  /**
   * Same direct assignment for the snackUtils field, with no null check on the value.
   */
  public static void injectSnackUtils(AbstractScannerActivity instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }
}
