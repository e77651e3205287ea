/*
 * Builds BenefitsOverviewPresenterImpl objects from seven injected providers: the view, the
 * tracker, a Scheduler and four benefit use cases. Each provider is held as given, and only get()
 * asks them for values, so dependencies are fetched when a presenter is built, not when the
 * factory is. Callers that already hold the seven objects can skip the providers and call
 * newInstance directly.
 */
package de.mineto.app.components.benefits.overview.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.benefits.overview.view.BenefitsOverviewView;
import de.mineto.app.components.benefits.usecases.GetActivatedBenefitsCountUseCase;
import de.mineto.app.components.benefits.usecases.GetBenefitUseCase;
import de.mineto.app.components.benefits.usecases.GetBenefitsUseCase;
import de.mineto.app.components.benefits.usecases.UpdateBenefitUseCase;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BenefitsOverviewPresenterImpl_Factory implements Factory<BenefitsOverviewPresenterImpl> {
  private final Provider<BenefitsOverviewView> viewProvider;

  private final Provider<BenefitsOverviewTracker> trackerProvider;

  /**
   * Unqualified Provider of Scheduler; whichever Scheduler binding the injection graph offers for
   * this type is what the presenter receives as its third constructor argument.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<GetBenefitsUseCase> getBenefitsProvider;

  private final Provider<UpdateBenefitUseCase> updateBenefitProvider;

  private final Provider<GetBenefitUseCase> getBenefitProvider;

  private final Provider<GetActivatedBenefitsCountUseCase> getActivatedBenefitsCountProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation, and a missing dependency surfaces only on the first get().
   */
  public BenefitsOverviewPresenterImpl_Factory(Provider<BenefitsOverviewView> viewProvider,
      Provider<BenefitsOverviewTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<GetBenefitsUseCase> getBenefitsProvider,
      Provider<UpdateBenefitUseCase> updateBenefitProvider,
      Provider<GetBenefitUseCase> getBenefitProvider,
      Provider<GetActivatedBenefitsCountUseCase> getActivatedBenefitsCountProvider) {
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.getBenefitsProvider = getBenefitsProvider;
    this.updateBenefitProvider = updateBenefitProvider;
    this.getBenefitProvider = getBenefitProvider;
    this.getActivatedBenefitsCountProvider = getActivatedBenefitsCountProvider;
  }

  @Override
  public BenefitsOverviewPresenterImpl get() {
    // Calls each provider once per get(), in constructor-argument order, and always returns a new
    // presenter; two calls give two presenters, even if a provider hands back the same view or use
    // case both times.
    return newInstance(viewProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get(), getBenefitsProvider.get(), updateBenefitProvider.get(), getBenefitProvider.get(), getActivatedBenefitsCountProvider.get());
  }

  /**
   * Equivalent to the public constructor, taking the same seven providers in the same order;
   * swapping two providers of the same type, such as a pair of use cases, would compile only if
   * their types matched, so order matters.
   */
  public static BenefitsOverviewPresenterImpl_Factory create(
      Provider<BenefitsOverviewView> viewProvider, Provider<BenefitsOverviewTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<GetBenefitsUseCase> getBenefitsProvider,
      Provider<UpdateBenefitUseCase> updateBenefitProvider,
      Provider<GetBenefitUseCase> getBenefitProvider,
      Provider<GetActivatedBenefitsCountUseCase> getActivatedBenefitsCountProvider) {
    return new BenefitsOverviewPresenterImpl_Factory(viewProvider, trackerProvider, observeOnSchedulerProvider, getBenefitsProvider, updateBenefitProvider, getBenefitProvider, getActivatedBenefitsCountProvider);
  }

  /**
   * Builds the presenter from ready objects, passing them straight through in the order the
   * presenter's constructor expects.
   */
  public static BenefitsOverviewPresenterImpl newInstance(BenefitsOverviewView view,
      BenefitsOverviewTracker tracker, Scheduler observeOnScheduler,
      GetBenefitsUseCase getBenefitsUseCase, UpdateBenefitUseCase updateBenefitUseCase,
      GetBenefitUseCase getBenefitUseCase,
      GetActivatedBenefitsCountUseCase getActivatedBenefitsCountUseCase) {
    return new BenefitsOverviewPresenterImpl(view, tracker, observeOnScheduler, getBenefitsUseCase, updateBenefitUseCase, getBenefitUseCase, getActivatedBenefitsCountUseCase);
  }
}
