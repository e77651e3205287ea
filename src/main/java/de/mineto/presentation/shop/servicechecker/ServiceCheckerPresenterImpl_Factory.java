/*
 * Supplies ServiceCheckerPresenterImpl instances built from three dependencies: a
 * ServiceCheckerView, a use case that checks for a valid shop service, and an RxJava Scheduler.
 * The three providers are kept from construction and resolved on each get() call. newInstance
 * accepts the resolved objects directly.
 */
package de.mineto.presentation.shop.servicechecker;

import dagger.internal.Factory;

import de.mineto.domain.shop.service.CheckValidShopServiceUseCase;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ServiceCheckerPresenterImpl_Factory implements Factory<ServiceCheckerPresenterImpl> {
  private final Provider<ServiceCheckerView> viewProvider;

  /**
   * Passed to the presenter as its checkValidShopServiceUseCase argument, the second of three.
   */
  private final Provider<CheckValidShopServiceUseCase> usecaseProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public ServiceCheckerPresenterImpl_Factory(Provider<ServiceCheckerView> viewProvider,
      Provider<CheckValidShopServiceUseCase> usecaseProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.usecaseProvider = usecaseProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public ServiceCheckerPresenterImpl get() {
    // View, use case and scheduler are pulled in that order, matching the signature of
    // newInstance, so the view provider runs first. A failure there stops the other two from being
    // asked.
    return newInstance(viewProvider.get(), usecaseProvider.get(), observeOnSchedulerProvider.get());
  }

  public static ServiceCheckerPresenterImpl_Factory create(Provider<ServiceCheckerView> viewProvider,
      Provider<CheckValidShopServiceUseCase> usecaseProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new ServiceCheckerPresenterImpl_Factory(viewProvider, usecaseProvider, observeOnSchedulerProvider);
  }

  public static ServiceCheckerPresenterImpl newInstance(ServiceCheckerView view,
      CheckValidShopServiceUseCase checkValidShopServiceUseCase, Scheduler observeOnScheduler) {
    return new ServiceCheckerPresenterImpl(view, checkValidShopServiceUseCase, observeOnScheduler);
  }
}
