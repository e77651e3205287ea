/*
 * A Dagger Factory that yields a ConnectivityManager from WifiConnectionChangedModule. Each get
 * call takes a fresh Context from the provider and asks the module again through the static
 * helper, so nothing is cached here. The create method builds the same factory as the constructor.
 */
package de.mineto.app.components.wifiautologin;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiConnectionChangedModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final WifiConnectionChangedModule module;

  private final Provider<Context> contextProvider;

  public WifiConnectionChangedModule_ProvideConnectivityManagerFactory(
      WifiConnectionChangedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static WifiConnectionChangedModule_ProvideConnectivityManagerFactory create(
      WifiConnectionChangedModule module, Provider<Context> contextProvider) {
    return new WifiConnectionChangedModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(
      WifiConnectionChangedModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
