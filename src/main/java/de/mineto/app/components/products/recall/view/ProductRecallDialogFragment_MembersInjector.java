/*
 * Fills the injectable fields of a ProductRecallDialogFragment after the fragment object exists.
 * injectMembers resolves a Presenter, a TypefaceUtils and a CustomTabsManager from the stored
 * providers, in that order, and writes each into the fragment through a static helper. The helpers
 * assign the fields directly, so those fields cannot be private, and each helper can also be
 * called on its own to set a single dependency.
 */
package de.mineto.app.components.products.recall.view;

import dagger.MembersInjector;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.products.recall.presenter.Presenter;
import de.mineto.app.utils.TypefaceUtils;

import javax.inject.Provider;

public final class ProductRecallDialogFragment_MembersInjector
    implements MembersInjector<ProductRecallDialogFragment> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public ProductRecallDialogFragment_MembersInjector(
      Provider<Presenter> presenterProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  public static MembersInjector<ProductRecallDialogFragment> create(
      Provider<Presenter> presenterProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    return new ProductRecallDialogFragment_MembersInjector(
        presenterProvider, typefaceUtilsProvider, customTabsManagerProvider);
  }

  @Override
  public void injectMembers(ProductRecallDialogFragment instance) {
    // Providers are asked on every injectMembers call, not when the injector is built, so one
    // injector can serve any number of fragment instances.
    injectPresenter(instance, presenterProvider.get());
    injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }

  public static void injectPresenter(ProductRecallDialogFragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypefaceUtils(
      ProductRecallDialogFragment instance, TypefaceUtils typefaceUtils) {
    instance.typefaceUtils = typefaceUtils;
  }

  public static void injectCustomTabsManager(
      ProductRecallDialogFragment instance, CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }
}
