/*
 * Creates NotificationSettingsPresenterImpl objects from three providers: the settings Interactor,
 * the NotificationSettingsView and an RxJava Scheduler. get() resolves them and hands them to
 * newInstance, which calls the presenter constructor with the arguments in that same order.
 */
package de.mineto.app.components.appsettings.notification.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.appsettings.notification.interactor.Interactor;
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationSettingsPresenterImpl_Factory implements Factory<NotificationSettingsPresenterImpl> {
  private final Provider<Interactor> interactorProvider;

  private final Provider<NotificationSettingsView> viewProvider;

  /**
   * Passed to the presenter as its observeOnScheduler argument. Which Scheduler arrives here is
   * decided by the binding that supplied this provider, not by this factory.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public NotificationSettingsPresenterImpl_Factory(Provider<Interactor> interactorProvider,
      Provider<NotificationSettingsView> viewProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public NotificationSettingsPresenterImpl get() {
    // A new presenter is built on every call, and the view is fetched from its provider each time
    // rather than cached here.
    return newInstance(interactorProvider.get(), viewProvider.get(), observeOnSchedulerProvider.get());
  }

  public static NotificationSettingsPresenterImpl_Factory create(
      Provider<Interactor> interactorProvider, Provider<NotificationSettingsView> viewProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new NotificationSettingsPresenterImpl_Factory(interactorProvider, viewProvider, observeOnSchedulerProvider);
  }

  public static NotificationSettingsPresenterImpl newInstance(Interactor interactor,
      NotificationSettingsView view, Scheduler observeOnScheduler) {
    return new NotificationSettingsPresenterImpl(interactor, view, observeOnScheduler);
  }
}
