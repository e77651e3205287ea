/*
 * Injects the single TypefaceUtils dependency into a NoServiceAvailableFragment that already
 * exists, pulling a value from the provider on each injectMembers call.
 */
package de.mineto.app.components.shop.servicechooser.ui;

import dagger.MembersInjector;

import de.mineto.app.utils.TypefaceUtils;

import javax.inject.Provider;

public final class NoServiceAvailableFragment_MembersInjector implements MembersInjector<NoServiceAvailableFragment> {
  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  public NoServiceAvailableFragment_MembersInjector(Provider<TypefaceUtils> typefaceUtilsProvider) {
    this.typefaceUtilsProvider = typefaceUtilsProvider;
  }

  public static MembersInjector<NoServiceAvailableFragment> create(
      Provider<TypefaceUtils> typefaceUtilsProvider) {
    return new NoServiceAvailableFragment_MembersInjector(typefaceUtilsProvider);
  }

  @Override
  public void injectMembers(NoServiceAvailableFragment instance) {
    injectTypefaceUtils(instance, typefaceUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so NoServiceAvailableFragment.typefaceUtils must stay non-private,
   * and the fragment must sit in this package.
   */
  public static void injectTypefaceUtils(NoServiceAvailableFragment instance,
      TypefaceUtils typefaceUtils) {
    instance.typefaceUtils = typefaceUtils;
  }
}
