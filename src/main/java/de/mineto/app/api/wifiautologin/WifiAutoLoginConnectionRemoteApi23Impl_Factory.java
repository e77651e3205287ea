/*
 * Supplies WifiAutoLoginConnectionRemoteApi23Impl objects built around an Android
 * ConnectivityManager. create() keeps a Provider of that manager, and each get() fetches the
 * manager from it and passes it to newInstance(), which runs the constructor, so one factory can
 * produce many instances.
 */
package de.mineto.app.api.wifiautologin;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiAutoLoginConnectionRemoteApi23Impl_Factory implements Factory<WifiAutoLoginConnectionRemoteApi23Impl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public WifiAutoLoginConnectionRemoteApi23Impl_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public WifiAutoLoginConnectionRemoteApi23Impl get() {
    // The manager is fetched again on each call; whether it is the same object each time depends
    // on the Provider.
    return newInstance(connectivityManagerProvider.get());
  }

  public static WifiAutoLoginConnectionRemoteApi23Impl_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new WifiAutoLoginConnectionRemoteApi23Impl_Factory(connectivityManagerProvider);
  }

  public static WifiAutoLoginConnectionRemoteApi23Impl newInstance(
      ConnectivityManager connectivityManager) {
    return new WifiAutoLoginConnectionRemoteApi23Impl(connectivityManager);
  }
}
