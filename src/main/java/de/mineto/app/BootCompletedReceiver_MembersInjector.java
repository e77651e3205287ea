/*
 * Sets the presenter field of an existing BootCompletedReceiver from a provider of the
 * BootCompletedPresenter interface. This happens either through injectMembers or through the
 * static injectPresenter with a ready-made presenter.
 */
package de.mineto.app;

import dagger.MembersInjector;

import de.mineto.presentation.bootcompleted.presenter.BootCompletedPresenter;

import javax.inject.Provider;

public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  private final Provider<BootCompletedPresenter> presenterProvider;

  public BootCompletedReceiver_MembersInjector(Provider<BootCompletedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BootCompletedReceiver> create(
      Provider<BootCompletedPresenter> presenterProvider) {
    return new BootCompletedReceiver_MembersInjector(presenterProvider);
  }

  @Override public void injectMembers(BootCompletedReceiver instance) {
    // The presenter is looked up again on every injection, so injecting the same receiver twice
    // can replace its presenter with a different object, depending on the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BootCompletedReceiver instance,
      BootCompletedPresenter presenter) {
    instance.presenter = presenter;
  }
}
