/*
 * Builds ModelImpl instances from three inputs: a BasketControllerProvider, the
 * CurrentAuthProvider and a list of ParcelableSubstituteData. Each input comes from its own
 * injected provider. create stores the three providers once, and every get call asks all of them
 * for a value again. newInstance skips the providers and calls the constructor directly with
 * values the caller already has.
 */
package de.mineto.app.components.shop.substitutes.model;

import dagger.internal.Factory;

import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.models.ParcelableSubstituteData;

import java.util.List;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<List<ParcelableSubstituteData>> substituteDataListProvider;

  public ModelImpl_Factory(
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<List<ParcelableSubstituteData>> substituteDataListProvider) {
    this.basketControllerProvider = basketControllerProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.substituteDataListProvider = substituteDataListProvider;
  }

  @Override
  public ModelImpl get() {
    // Values are fetched in constructor order. No ModelImpl is cached here, so two get calls build
    // two separate models. The substitute list passed in is whatever object the list provider
    // returns on that call.
    return newInstance(basketControllerProvider.get(), currentAuthProvider.get(), substituteDataListProvider.get());
  }

  public static ModelImpl_Factory create(
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<List<ParcelableSubstituteData>> substituteDataListProvider) {
    return new ModelImpl_Factory(basketControllerProvider, currentAuthProvider, substituteDataListProvider);
  }

  public static ModelImpl newInstance(BasketControllerProvider basketControllerProvider, CurrentAuthProvider currentAuthProvider, List<ParcelableSubstituteData> substituteDataList) {
    return new ModelImpl(basketControllerProvider, currentAuthProvider, substituteDataList);
  }
}
