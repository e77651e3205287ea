/*
 * Injects a MarkerBitmapProvider and SnackUtils into any AbstractMarketDetailFragment, whatever
 * Parcelable type T it is parameterised with. injectMembers fetches one value from each provider
 * and writes it into the fragment's fields through the static setters. The setters stay generic,
 * so a subclass with a concrete T is handled the same way.
 */
package de.mineto.app.components.market.details.ui;

import android.os.Parcelable;

import dagger.MembersInjector;

import de.mineto.app.components.market.details.MarkerBitmapProvider;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

/**
 * T only carries the fragment's type argument through, and no member here reads or builds a
 * Parcelable.
 */
public final class AbstractMarketDetailFragment_MembersInjector<T extends Parcelable> implements MembersInjector<AbstractMarketDetailFragment<T>> {
  private final Provider<MarkerBitmapProvider> markerBitmapProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  public AbstractMarketDetailFragment_MembersInjector(
      Provider<MarkerBitmapProvider> markerBitmapProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    this.markerBitmapProvider = markerBitmapProvider;
    this.snackUtilsProvider = snackUtilsProvider;
  }

  public static <T extends Parcelable> MembersInjector<AbstractMarketDetailFragment<T>> create(
      Provider<MarkerBitmapProvider> markerBitmapProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    return new AbstractMarketDetailFragment_MembersInjector<T>(markerBitmapProvider, snackUtilsProvider);
  }

  @Override
  public void injectMembers(AbstractMarketDetailFragment<T> instance) {
    injectMarkerBitmapProvider(instance, markerBitmapProvider.get());
    // The bitmap provider is written before the snack utilities, so if the first lookup throws,
    // neither field is set.
    injectSnackUtils(instance, snackUtilsProvider.get());
  }

  public static <T extends Parcelable> void injectMarkerBitmapProvider(
      AbstractMarketDetailFragment<T> instance, MarkerBitmapProvider markerBitmapProvider) {
    instance.markerBitmapProvider = markerBitmapProvider;
  }

  public static <T extends Parcelable> void injectSnackUtils(AbstractMarketDetailFragment<T> instance,
      SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }
}
