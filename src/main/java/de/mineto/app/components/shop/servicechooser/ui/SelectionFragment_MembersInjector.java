/*
 * Sets the typefaceUtils field on an already created SelectionFragment, taking the provider's
 * current value each time injectMembers runs.
 */
package de.mineto.app.components.shop.servicechooser.ui;

import dagger.MembersInjector;

import de.mineto.app.utils.TypefaceUtils;

import javax.inject.Provider;

public final class SelectionFragment_MembersInjector implements MembersInjector<SelectionFragment> {
  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  public SelectionFragment_MembersInjector(Provider<TypefaceUtils> typefaceUtilsProvider) {
    this.typefaceUtilsProvider = typefaceUtilsProvider;
  }

  public static MembersInjector<SelectionFragment> create(
      Provider<TypefaceUtils> typefaceUtilsProvider) {
    return new SelectionFragment_MembersInjector(typefaceUtilsProvider);
  }

  @Override
  public void injectMembers(SelectionFragment instance) {
    injectTypefaceUtils(instance, typefaceUtilsProvider.get());
  }

  /**
   * Public and static, so other code can inject a known TypefaceUtils into the fragment without
   * going through a provider.
   */
  public static void injectTypefaceUtils(SelectionFragment instance, TypefaceUtils typefaceUtils) {
    instance.typefaceUtils = typefaceUtils;
  }
}
