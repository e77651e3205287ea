/*
 * Builds WifiAutoLoginPresenterImpl objects for Dagger from providers of the interactor, the view
 * and the tracker. The constructor or create only stores them. Each get() resolves all three and
 * passes them to newInstance, which constructs the presenter. No RxJava Scheduler is taken, unlike
 * the wifi connection and stationary offers presenter factories.
 */
package de.mineto.presentation.wifiautologin.settings.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.wifiautologin.settings.interactor.WifiAutoLoginInteractor;
import de.mineto.presentation.wifiautologin.settings.tracker.WifiAutoLoginTracker;
import de.mineto.presentation.wifiautologin.settings.view.WifiAutoLoginView;

import javax.inject.Provider;

public final class WifiAutoLoginPresenterImpl_Factory implements Factory<WifiAutoLoginPresenterImpl> {
  private final Provider<WifiAutoLoginInteractor> interactorProvider;

  private final Provider<WifiAutoLoginView> viewProvider;

  private final Provider<WifiAutoLoginTracker> trackerProvider;

  public WifiAutoLoginPresenterImpl_Factory(
      Provider<WifiAutoLoginInteractor> interactorProvider,
      Provider<WifiAutoLoginView> viewProvider,
      Provider<WifiAutoLoginTracker> trackerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WifiAutoLoginPresenterImpl get() {
    return newInstance(
        interactorProvider.get(),
        viewProvider.get(),
        trackerProvider.get());
  }

  public static WifiAutoLoginPresenterImpl_Factory create(
      Provider<WifiAutoLoginInteractor> interactorProvider,
      Provider<WifiAutoLoginView> viewProvider,
      Provider<WifiAutoLoginTracker> trackerProvider) {
    return new WifiAutoLoginPresenterImpl_Factory(
        interactorProvider,
        viewProvider,
        trackerProvider);
  }

  /**
   * Constructs the presenter directly from an interactor, view and tracker the caller already
   * holds, skipping the providers.
   */
  public static WifiAutoLoginPresenterImpl newInstance(WifiAutoLoginInteractor interactor,
      WifiAutoLoginView view, WifiAutoLoginTracker tracker) {
    return new WifiAutoLoginPresenterImpl(interactor, view, tracker);
  }
}
