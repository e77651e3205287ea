/*
 * Injects a CouponingScannerActivity in three layers. The first eight values are set through
 * BaseActivity_MembersInjector and the next two through AbstractScannerActivity_MembersInjector.
 * The last two, the couponing controller and the tracker, are written by this class's own static
 * methods. The constructor and create only store the twelve providers, and injectMembers reads
 * each provider once and performs the assignments from top to bottom.
 */
package de.mineto.app.components.shop.couponing.ui;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.common.AbstractScannerActivity_MembersInjector;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.couponing.CouponingController;
import de.mineto.app.components.shoppinglist.scan.ScannerController;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

/**
 * Needs providers for the fields filled by the base and scanner activity injectors as well as for
 * its own two fields.
 */
public final class CouponingScannerActivity_MembersInjector implements MembersInjector<CouponingScannerActivity> {
  /**
   * The first eight providers, up to updateInformationProvider, feed BaseActivity_MembersInjector.
   */
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  private final Provider<UpdateInformationProvider> updateInformationProvider;

  /**
   * These two feed AbstractScannerActivity_MembersInjector.
   */
  private final Provider<ScannerController> scannerControllerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  /**
   * Called couponControllerProvider here, while the other couponing injectors name theirs
   * couponingControllerProvider. It fills the activity's couponController field.
   */
  private final Provider<CouponingController> couponControllerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Each of the twelve parameters has a distinct type, so the compiler catches any swapped
   * argument order here.
   */
  public CouponingScannerActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<ScannerController> scannerControllerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<CouponingController> couponControllerProvider, Provider<Tracker> trackerProvider) {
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
    this.couponControllerProvider = couponControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers see only injectMembers
   * and not the stored providers.
   */
  public static MembersInjector<CouponingScannerActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<ScannerController> scannerControllerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<CouponingController> couponControllerProvider, Provider<Tracker> trackerProvider) {
    return new CouponingScannerActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, scannerControllerProvider, snackUtilsProvider, couponControllerProvider, trackerProvider);
  }

  /**
   * Assignments go base first: the eight base activity fields, then the scanner fields, then
   * couponController and tracker. If any provider throws, the fields after it stay unset while the
   * earlier ones keep their new values.
   */
  @Override
  public void injectMembers(CouponingScannerActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // These static methods of the scanner injector take this activity as their instance, so that
    // class's code fills these two fields, not this one.
    AbstractScannerActivity_MembersInjector.injectScannerController(instance, scannerControllerProvider.get());
    AbstractScannerActivity_MembersInjector.injectSnackUtils(instance, snackUtilsProvider.get());
    // Only these two fields are specific to this activity, and the methods below assign them.
    injectCouponController(instance, couponControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes couponController directly, so the field must be visible from this package. Null is
   * stored as given.
   */
  public static void injectCouponController(CouponingScannerActivity instance,
      CouponingController couponController) {
    instance.couponController = couponController;
  }

  /**
   * Same pattern for tracker. Calling it on its own lets a caller put in a different Tracker
   * without running the full injection again.
   */
  public static void injectTracker(CouponingScannerActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
