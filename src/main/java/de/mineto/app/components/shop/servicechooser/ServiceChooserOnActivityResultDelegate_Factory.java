/*
 * Supplies ServiceChooserOnActivityResultDelegate objects to Dagger. The factory keeps a
 * SnackUtils provider, and each get() pulls a SnackUtils from it and passes it through
 * newInstance, so every call builds a fresh delegate. create() only wraps a provider, and
 * newInstance() constructs a delegate directly from an existing SnackUtils.
 */
package de.mineto.app.components.shop.servicechooser;

import dagger.internal.Factory;

import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class ServiceChooserOnActivityResultDelegate_Factory
    implements Factory<ServiceChooserOnActivityResultDelegate> {
  private final Provider<SnackUtils> snackUtilsProvider;

  public ServiceChooserOnActivityResultDelegate_Factory(Provider<SnackUtils> snackUtilsProvider) {
    this.snackUtilsProvider = snackUtilsProvider;
  }

  @Override
  public ServiceChooserOnActivityResultDelegate get() {
    return newInstance(snackUtilsProvider.get());
  }

  public static ServiceChooserOnActivityResultDelegate_Factory create(
      Provider<SnackUtils> snackUtilsProvider) {
    return new ServiceChooserOnActivityResultDelegate_Factory(snackUtilsProvider);
  }

  public static ServiceChooserOnActivityResultDelegate newInstance(SnackUtils snackUtils) {
    return new ServiceChooserOnActivityResultDelegate(snackUtils);
  }
}
