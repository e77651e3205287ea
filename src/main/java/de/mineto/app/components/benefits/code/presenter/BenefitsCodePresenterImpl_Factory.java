/*
 * Creates BenefitsCodePresenterImpl instances from four providers: the view, the tracker, the
 * scheduler used for observing results, and the coupon use case. The get method draws one value
 * from each provider in that order and passes them to newInstance, which calls the constructor
 * directly. newInstance can also be used on its own when the four values are already at hand.
 */
package de.mineto.app.components.benefits.code.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.benefits.code.view.BenefitsCodeView;
import de.mineto.app.components.benefits.usecases.GetCouponUseCase;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BenefitsCodePresenterImpl_Factory implements Factory<BenefitsCodePresenterImpl> {
  private final Provider<BenefitsCodeView> viewProvider;

  private final Provider<BenefitsCodeTracker> trackerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<GetCouponUseCase> getCouponProvider;

  public BenefitsCodePresenterImpl_Factory(Provider<BenefitsCodeView> viewProvider,
      Provider<BenefitsCodeTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<GetCouponUseCase> getCouponProvider) {
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.getCouponProvider = getCouponProvider;
  }

  @Override
  public BenefitsCodePresenterImpl get() {
    // Every call draws from all four providers and returns a new presenter, and no instance is
    // kept in this factory.
    return newInstance(viewProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get(), getCouponProvider.get());
  }

  public static BenefitsCodePresenterImpl_Factory create(Provider<BenefitsCodeView> viewProvider,
      Provider<BenefitsCodeTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<GetCouponUseCase> getCouponProvider) {
    return new BenefitsCodePresenterImpl_Factory(viewProvider, trackerProvider, observeOnSchedulerProvider, getCouponProvider);
  }

  /**
   * No null checks are made here, so the values reach the constructor as given.
   */
  public static BenefitsCodePresenterImpl newInstance(BenefitsCodeView benefitsCodeView,
      BenefitsCodeTracker tracker, Scheduler observeOnScheduler, GetCouponUseCase getCoupon) {
    return new BenefitsCodePresenterImpl(benefitsCodeView, tracker, observeOnScheduler, getCoupon);
  }
}
