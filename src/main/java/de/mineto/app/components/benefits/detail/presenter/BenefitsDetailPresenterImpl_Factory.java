/*
 * Builds BenefitsDetailPresenterImpl objects for Dagger from seven providers: the view, the
 * tracker, a scheduler for observing results, and four benefit use cases. The static create method
 * wraps the providers into a factory. get pulls one value from each provider and hands them to
 * newInstance, which calls the presenter constructor with the arguments in the same order. No
 * instance is kept, so each get call yields a new presenter.
 */
package de.mineto.app.components.benefits.detail.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.benefits.detail.view.BenefitsDetailView;
import de.mineto.app.components.benefits.usecases.GetActivatedBenefitsCountUseCase;
import de.mineto.app.components.benefits.usecases.GetBenefitIdUseCase;
import de.mineto.app.components.benefits.usecases.GetBenefitUseCase;
import de.mineto.app.components.benefits.usecases.UpdateBenefitUseCase;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds one provider per constructor parameter of the presenter, in the same order that get
 * resolves them and newInstance passes them.
 */
public final class BenefitsDetailPresenterImpl_Factory implements Factory<BenefitsDetailPresenterImpl> {
  private final Provider<BenefitsDetailView> viewProvider;

  private final Provider<BenefitsDetailTracker> trackerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<UpdateBenefitUseCase> updateBenefitProvider;

  private final Provider<GetBenefitUseCase> getBenefitProvider;

  private final Provider<GetActivatedBenefitsCountUseCase> getActivatedBenefitsCountProvider;

  private final Provider<GetBenefitIdUseCase> getBenefitIdProvider;

  public BenefitsDetailPresenterImpl_Factory(
      Provider<BenefitsDetailView> viewProvider,
      Provider<BenefitsDetailTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<UpdateBenefitUseCase> updateBenefitProvider,
      Provider<GetBenefitUseCase> getBenefitProvider,
      Provider<GetActivatedBenefitsCountUseCase> getActivatedBenefitsCountProvider,
      Provider<GetBenefitIdUseCase> getBenefitIdProvider) {
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.updateBenefitProvider = updateBenefitProvider;
    this.getBenefitProvider = getBenefitProvider;
    this.getActivatedBenefitsCountProvider = getActivatedBenefitsCountProvider;
    this.getBenefitIdProvider = getBenefitIdProvider;
  }

  @Override
  public BenefitsDetailPresenterImpl get() {
    // Asks every provider once, left to right, and builds a new presenter each time; whether the
    // dependencies themselves are shared depends on what each provider returns.
    return newInstance(viewProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get(), updateBenefitProvider.get(), getBenefitProvider.get(), getActivatedBenefitsCountProvider.get(), getBenefitIdProvider.get());
  }

  /**
   * Parameter order must match the constructor's, because all seven providers are passed by
   * position.
   */
  public static BenefitsDetailPresenterImpl_Factory create(
      Provider<BenefitsDetailView> viewProvider,
      Provider<BenefitsDetailTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<UpdateBenefitUseCase> updateBenefitProvider,
      Provider<GetBenefitUseCase> getBenefitProvider,
      Provider<GetActivatedBenefitsCountUseCase> getActivatedBenefitsCountProvider,
      Provider<GetBenefitIdUseCase> getBenefitIdProvider) {
    return new BenefitsDetailPresenterImpl_Factory(viewProvider, trackerProvider, observeOnSchedulerProvider, updateBenefitProvider, getBenefitProvider, getActivatedBenefitsCountProvider, getBenefitIdProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, so callers that hold the
   * objects directly can skip the providers.
   */
  public static BenefitsDetailPresenterImpl newInstance(BenefitsDetailView view,
      BenefitsDetailTracker tracker, Scheduler observeOnScheduler,
      UpdateBenefitUseCase updateBenefit, GetBenefitUseCase getBenefit,
      GetActivatedBenefitsCountUseCase getActivatedBenefitsCount, GetBenefitIdUseCase getBenefitId) {
    return new BenefitsDetailPresenterImpl(view, tracker, observeOnScheduler, updateBenefit, getBenefit, getActivatedBenefitsCount, getBenefitId);
  }
}
