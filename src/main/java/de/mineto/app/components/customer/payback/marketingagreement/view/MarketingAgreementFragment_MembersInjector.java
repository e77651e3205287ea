/*
 * Fills the presenter and tracker fields of a MarketingAgreementFragment that already exists,
 * rather than constructing the fragment. injectMembers resolves both providers and writes each
 * value through a static inject method that assigns the field directly.
 */
package de.mineto.app.components.customer.payback.marketingagreement.view;

import dagger.MembersInjector;

import de.mineto.app.components.customer.payback.marketingagreement.presenter.Presenter;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

@SuppressWarnings("MissingSummary")
public final class MarketingAgreementFragment_MembersInjector implements MembersInjector<MarketingAgreementFragment> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<Tracker> trackerProvider;

  public MarketingAgreementFragment_MembersInjector(Provider<Presenter> presenterProvider,
      Provider<Tracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MarketingAgreementFragment> create(
      Provider<Presenter> presenterProvider, Provider<Tracker> trackerProvider) {
    return new MarketingAgreementFragment_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MarketingAgreementFragment instance) {
    // The presenter is set before the tracker. Each call pulls fresh values from the providers, so
    // injecting twice may replace both fields.
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(MarketingAgreementFragment instance, Presenter presenter) {
    // This is a direct write to the fragment's field, so the field must stay visible to this
    // package. If it became private, this assignment would no longer compile.
    instance.presenter = presenter;
  }

  public static void injectTracker(MarketingAgreementFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
