/*
 * Fills the three @Inject fields of StorefinderTextSearchDialogFragment for Dagger. The
 * constructor stores one provider per field. injectMembers then takes a value from each provider
 * and writes it through the static setters, in the order delegate handler, API provider, tracker.
 * The setters assign package-private fields directly, which requires this class to share the
 * fragment's package.
 */
package de.mineto.app.components.storefinder.ui;

import dagger.MembersInjector;

import de.mineto.app.api.MobileApiProvider;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.delegate.DelegateHandler;

import javax.inject.Provider;

public final class StorefinderTextSearchDialogFragment_MembersInjector implements MembersInjector<StorefinderTextSearchDialogFragment> {
  private final Provider<DelegateHandler> mDelegateHandlerProvider;

  private final Provider<MobileApiProvider> mMobileApiProvider;

  private final Provider<Tracker> mTrackerProvider;

  public StorefinderTextSearchDialogFragment_MembersInjector(
      Provider<DelegateHandler> mDelegateHandlerProvider,
      Provider<MobileApiProvider> mMobileApiProvider,
      Provider<Tracker> mTrackerProvider) {
    this.mDelegateHandlerProvider = mDelegateHandlerProvider;
    this.mMobileApiProvider = mMobileApiProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * Only wraps the three providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<StorefinderTextSearchDialogFragment> create(
      Provider<DelegateHandler> mDelegateHandlerProvider,
      Provider<MobileApiProvider> mMobileApiProvider,
      Provider<Tracker> mTrackerProvider) {
    return new StorefinderTextSearchDialogFragment_MembersInjector(
        mDelegateHandlerProvider, mMobileApiProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(StorefinderTextSearchDialogFragment instance) {
    // get is called on every provider on each injection, so whether instances are shared depends
    // on the providers.
    injectMDelegateHandler(instance, mDelegateHandlerProvider.get());
    injectMMobileApiProvider(instance, mMobileApiProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMDelegateHandler(
      StorefinderTextSearchDialogFragment instance, DelegateHandler mDelegateHandler) {
    instance.mDelegateHandler = mDelegateHandler;
  }

  public static void injectMMobileApiProvider(
      StorefinderTextSearchDialogFragment instance, MobileApiProvider mMobileApiProvider) {
    instance.mMobileApiProvider = mMobileApiProvider;
  }

  public static void injectMTracker(StorefinderTextSearchDialogFragment instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }
}
