/*
 * Sets the presenter field of a SubstitutesFragment that already exists, taking the value from a
 * Presenter provider each time injectMembers runs. injectPresenter makes the same assignment for a
 * caller that already has a Presenter.
 */
package de.mineto.app.components.shop.substitutes.view;

import dagger.MembersInjector;

import de.mineto.app.components.shop.substitutes.presenter.Presenter;

import javax.inject.Provider;

public final class SubstitutesFragment_MembersInjector implements MembersInjector<SubstitutesFragment> {
  private final Provider<Presenter> presenterProvider;

  public SubstitutesFragment_MembersInjector(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubstitutesFragment> create(Provider<Presenter> presenterProvider) {
    return new SubstitutesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubstitutesFragment instance) {
    // Calling this again on the same fragment replaces its presenter with the provider's next
    // result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SubstitutesFragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
