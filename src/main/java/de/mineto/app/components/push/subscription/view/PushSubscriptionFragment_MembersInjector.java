/*
 * Fills the presenter and snackUtils fields of an existing PushSubscriptionFragment, because the
 * fragment is created elsewhere and cannot receive them through a constructor. injectMembers
 * fetches a presenter and then a SnackUtils from their providers and assigns each one through a
 * static helper. Assigning the fields straight from this class works only because they are not
 * private and this class is in the same package.
 */
package de.mineto.app.components.push.subscription.view;

import dagger.MembersInjector;

import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenter;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class PushSubscriptionFragment_MembersInjector implements MembersInjector<PushSubscriptionFragment> {
  private final Provider<PushSubscriptionPresenter> presenterProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  public PushSubscriptionFragment_MembersInjector(
      Provider<PushSubscriptionPresenter> presenterProvider, Provider<SnackUtils> snackUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.snackUtilsProvider = snackUtilsProvider;
  }

  @Override
  public void injectMembers(PushSubscriptionFragment instance) {
    // The presenter is set before snackUtils; if the presenter provider throws, snackUtils stays
    // unset on the fragment.
    injectPresenter(instance, presenterProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
  }

  public static MembersInjector<PushSubscriptionFragment> create(
      Provider<PushSubscriptionPresenter> presenterProvider, Provider<SnackUtils> snackUtilsProvider) {
    return new PushSubscriptionFragment_MembersInjector(presenterProvider, snackUtilsProvider);
  }

  public static void injectPresenter(PushSubscriptionFragment instance, PushSubscriptionPresenter presenter) {
    // The value is stored as given, with no null check, so a null presenter reaches the fragment
    // unchanged.
    instance.presenter = presenter;
  }

  public static void injectSnackUtils(PushSubscriptionFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }
}
