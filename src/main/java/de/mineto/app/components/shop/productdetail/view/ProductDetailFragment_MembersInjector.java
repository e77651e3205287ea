/*
 * Fills eight fields of a ProductDetailFragment that already exists, rather than constructing it.
 * injectMembers takes one value from each Provider and writes it through a matching static inject
 * method, each of which assigns a single field directly. Because the writes come from this class
 * in the same package, those fragment fields cannot be private. The fragment must be injected
 * before it reads any of these fields. Calling injectMembers again replaces all eight fields with
 * fresh Provider results.
 */
package de.mineto.app.components.shop.productdetail.view;

import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.MembersInjector;

import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.favorites.delegates.FavIconDelegate;
import de.mineto.app.components.shop.productdetail.LegacyDeliveryCostDataMapper;
import de.mineto.app.components.shop.productdetail.presenter.ProductDetailPresenter;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;

import javax.inject.Provider;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<ProductDetailPresenter> presenterProvider;

  private final Provider<FavIconDelegate> favIconDelegateProvider;

  private final Provider<FirebaseAppIndex> firebaseAppIndexProvider;

  private final Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider;

  private final Provider<SurchargeDialogHelper> surchargeDialogHelperProvider;

  private final Provider<LegacyDeliveryCostDataMapper> legacyMapperProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  public ProductDetailFragment_MembersInjector(Provider<ProductDetailPresenter> presenterProvider,
      Provider<FavIconDelegate> favIconDelegateProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider,
      Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider,
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<LegacyDeliveryCostDataMapper> legacyMapperProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.favIconDelegateProvider = favIconDelegateProvider;
    this.firebaseAppIndexProvider = firebaseAppIndexProvider;
    this.firebaseUserActionsDelegateProvider = firebaseUserActionsDelegateProvider;
    this.surchargeDialogHelperProvider = surchargeDialogHelperProvider;
    this.legacyMapperProvider = legacyMapperProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.basketItemCounterDelegateFactoryProvider = basketItemCounterDelegateFactoryProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers and
   * not on this concrete class.
   */
  public static MembersInjector<ProductDetailFragment> create(
      Provider<ProductDetailPresenter> presenterProvider,
      Provider<FavIconDelegate> favIconDelegateProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider,
      Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider,
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<LegacyDeliveryCostDataMapper> legacyMapperProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider) {
    return new ProductDetailFragment_MembersInjector(presenterProvider, favIconDelegateProvider, firebaseAppIndexProvider, firebaseUserActionsDelegateProvider, surchargeDialogHelperProvider, legacyMapperProvider, currentAuthProvider, basketItemCounterDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // Fields are set one at a time in this order. If a Provider throws partway through, the fields
    // before it stay set and the ones after keep their earlier values, which are null on a first
    // injection.
    injectPresenter(instance, presenterProvider.get());
    injectFavIconDelegate(instance, favIconDelegateProvider.get());
    // FirebaseAppIndex comes from Firebase App Indexing. Its Provider is resolved here like the
    // app's own types.
    injectFirebaseAppIndex(instance, firebaseAppIndexProvider.get());
    injectFirebaseUserActionsDelegate(instance, firebaseUserActionsDelegateProvider.get());
    injectSurchargeDialogHelper(instance, surchargeDialogHelperProvider.get());
    injectLegacyMapper(instance, legacyMapperProvider.get());
    injectCurrentAuthProvider(instance, currentAuthProvider.get());
    injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
  }

  /**
   * Each static inject method can be called on its own to set one field without touching the
   * others. None of them checks its argument, so a null value is stored as given.
   */
  public static void injectPresenter(ProductDetailFragment instance,
      ProductDetailPresenter presenter) {
    // This is a plain field write with no setter, so renaming or hiding
    // ProductDetailFragment.presenter breaks this line.
    instance.presenter = presenter;
  }

  public static void injectFavIconDelegate(ProductDetailFragment instance,
      FavIconDelegate favIconDelegate) {
    instance.favIconDelegate = favIconDelegate;
  }

  public static void injectFirebaseAppIndex(ProductDetailFragment instance,
      FirebaseAppIndex firebaseAppIndex) {
    instance.firebaseAppIndex = firebaseAppIndex;
  }

  public static void injectFirebaseUserActionsDelegate(ProductDetailFragment instance,
      FirebaseUserActionsDelegate firebaseUserActionsDelegate) {
    instance.firebaseUserActionsDelegate = firebaseUserActionsDelegate;
  }

  public static void injectSurchargeDialogHelper(ProductDetailFragment instance,
      SurchargeDialogHelper surchargeDialogHelper) {
    instance.surchargeDialogHelper = surchargeDialogHelper;
  }

  public static void injectLegacyMapper(ProductDetailFragment instance,
      LegacyDeliveryCostDataMapper legacyMapper) {
    // The field is named legacyMapper even though its type is LegacyDeliveryCostDataMapper; these
    // names must stay paired.
    instance.legacyMapper = legacyMapper;
  }

  public static void injectCurrentAuthProvider(ProductDetailFragment instance,
      CurrentAuthProvider currentAuthProvider) {
    // The value is the CurrentAuthProvider object already taken from this class's javax Provider
    // field of the same name, not that Provider itself.
    instance.currentAuthProvider = currentAuthProvider;
  }

  public static void injectBasketItemCounterDelegateFactory(ProductDetailFragment instance,
      BasketItemCounterDelegateFactory basketItemCounterDelegateFactory) {
    // What is stored is the factory object itself; the fragment builds any counter delegates from
    // it later.
    instance.basketItemCounterDelegateFactory = basketItemCounterDelegateFactory;
  }
}
