/*
 * Fills six dependency fields of an order-detail fragment under Dagger's MembersInjector contract.
 * Providers are stored at construction or through create, and injectMembers pulls one value from
 * each and hands it to a matching static inject method that assigns the field on the fragment.
 * Unlike the activity injector, it calls no base-class helper, so every field it writes is reached
 * directly on OrderDetailFragment.
 */
package de.mineto.app.components.shop.orderhistory.details;

import dagger.MembersInjector;

import de.mineto.app.components.productmapper.ProductMappingsPersister;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailToProductMatchController;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationDialog;
import de.mineto.app.utils.SnackUtils;
import de.mineto.presentation.order.detail.presenter.OrderDetailPresenter;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  /**
   * Stored only; none of these providers is asked for a value until injectMembers runs.
   */
  private final Provider<OrderDetailPresenter> presenterProvider;

  private final Provider<ParcelableLineItemMapper> parcelableLineItemMapperProvider;

  private final Provider<OrderDetailToProductMatchController> productMatchControllerProvider;

  private final Provider<ProductMappingsPersister> productMappingsPersisterProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<OrderModificationDialog> orderModificationDialogProvider;

  /**
   * Parameter order is positional and matches create; the distinct generic types turn a misplaced
   * provider into a compile error.
   */
  public OrderDetailFragment_MembersInjector(
      Provider<OrderDetailPresenter> presenterProvider,
      Provider<ParcelableLineItemMapper> parcelableLineItemMapperProvider,
      Provider<OrderDetailToProductMatchController> productMatchControllerProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<OrderModificationDialog> orderModificationDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.parcelableLineItemMapperProvider = parcelableLineItemMapperProvider;
    this.productMatchControllerProvider = productMatchControllerProvider;
    this.productMappingsPersisterProvider = productMappingsPersisterProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.orderModificationDialogProvider = orderModificationDialogProvider;
  }

  /**
   * Forwards the same six providers unchanged to the constructor and returns the result as the
   * interface type.
   */
  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderDetailPresenter> presenterProvider,
      Provider<ParcelableLineItemMapper> parcelableLineItemMapperProvider,
      Provider<OrderDetailToProductMatchController> productMatchControllerProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<OrderModificationDialog> orderModificationDialogProvider) {
    return new OrderDetailFragment_MembersInjector(presenterProvider, parcelableLineItemMapperProvider, productMatchControllerProvider, productMappingsPersisterProvider, snackUtilsProvider, orderModificationDialogProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Values are fetched and assigned one at a time in this order, so the presenter is set before
    // the mapper, match controller, persister, snack helper and dialog. A get() that throws leaves
    // the earlier fields assigned and the later ones unset.
    injectPresenter(instance, presenterProvider.get());
    injectParcelableLineItemMapper(instance, parcelableLineItemMapperProvider.get());
    injectProductMatchController(instance, productMatchControllerProvider.get());
    injectProductMappingsPersister(instance, productMappingsPersisterProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectOrderModificationDialog(instance, orderModificationDialogProvider.get());
  }

  /**
   * Each static setter below writes a single field with no check, so a null value is stored as is
   * and a null instance throws NullPointerException; being public, they let a field be set without
   * running the whole injector.
   */
  public static void injectPresenter(OrderDetailFragment instance,
      OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectParcelableLineItemMapper(OrderDetailFragment instance,
      ParcelableLineItemMapper parcelableLineItemMapper) {
    instance.parcelableLineItemMapper = parcelableLineItemMapper;
  }

  public static void injectProductMatchController(OrderDetailFragment instance,
      OrderDetailToProductMatchController productMatchController) {
    instance.productMatchController = productMatchController;
  }

  public static void injectProductMappingsPersister(OrderDetailFragment instance,
      ProductMappingsPersister productMappingsPersister) {
    instance.productMappingsPersister = productMappingsPersister;
  }

  public static void injectSnackUtils(OrderDetailFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectOrderModificationDialog(OrderDetailFragment instance,
      OrderModificationDialog orderModificationDialog) {
    instance.orderModificationDialog = orderModificationDialog;
  }
}
