/*
 * Sets the presenter field of an already constructed ConnectionChangedReceiver to a
 * WifiConnectionChangedPresenter taken from a provider. The static injectPresenter also lets a
 * caller set the field directly with a presenter it already holds.
 */
package de.mineto.app.components.wifiautologin.service;

import dagger.MembersInjector;

import de.mineto.presentation.wifiautologin.connection.presenter.WifiConnectionChangedPresenter;

import javax.inject.Provider;

public final class ConnectionChangedReceiver_MembersInjector implements MembersInjector<ConnectionChangedReceiver> {
  private final Provider<WifiConnectionChangedPresenter> presenterProvider;

  public ConnectionChangedReceiver_MembersInjector(Provider<WifiConnectionChangedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConnectionChangedReceiver> create(Provider<WifiConnectionChangedPresenter> presenterProvider) {
    return new ConnectionChangedReceiver_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConnectionChangedReceiver instance) {
    // One presenter is fetched per injection, so injecting the same receiver twice can replace its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConnectionChangedReceiver instance, WifiConnectionChangedPresenter presenter) {
    // Assigns the field directly, so it must be visible from this package.
    instance.presenter = presenter;
  }
}
