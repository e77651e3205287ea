/*
 * Fills the productFormatter and tracker fields of a SubstituteSelectionDialogFragment that
 * already exists, instead of constructing the fragment. injectMembers resolves both providers and
 * assigns the results through the static inject methods. Other code can call those methods
 * directly with values it already holds.
 */
package de.mineto.app.components.shop.substitutes.view;

import dagger.MembersInjector;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.ProductFormatter;

import javax.inject.Provider;

public final class SubstituteSelectionDialogFragment_MembersInjector implements MembersInjector<SubstituteSelectionDialogFragment> {
  private final Provider<ProductFormatter> productFormatterProvider;

  private final Provider<Tracker> trackerProvider;

  public SubstituteSelectionDialogFragment_MembersInjector(
      Provider<ProductFormatter> productFormatterProvider,
      Provider<Tracker> trackerProvider) {
    this.productFormatterProvider = productFormatterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SubstituteSelectionDialogFragment> create(
      Provider<ProductFormatter> productFormatterProvider,
      Provider<Tracker> trackerProvider) {
    return new SubstituteSelectionDialogFragment_MembersInjector(productFormatterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SubstituteSelectionDialogFragment instance) {
    // The formatter is set before the tracker. This class leaves both fields untouched until
    // injectMembers runs.
    injectProductFormatter(instance, productFormatterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectProductFormatter(
      SubstituteSelectionDialogFragment instance, ProductFormatter productFormatter) {
    // Assigns the field directly, so the fragment's field must stay non-private. Making it private
    // would break this line.
    instance.productFormatter = productFormatter;
  }

  public static void injectTracker(SubstituteSelectionDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
