/*
 * Supplies ProductDetailPresenterImpl objects to a Dagger graph from seven Providers: model, view,
 * two tracking collaborators, an Adjust tracker, a product-to-tracking mapper and an RxJava
 * Scheduler. create wraps the Providers once. get resolves all seven and passes them through
 * newInstance to the constructor, so each get yields a separate presenter. The model and view
 * reach the presenter only through this graph, so which view instance a presenter talks to is
 * decided by the view's binding.
 */
package de.mineto.app.components.shop.productdetail.presenter;

import dagger.internal.Factory;

import de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData;
import de.mineto.app.components.shop.basket.BasketTrackingController;
import de.mineto.app.components.shop.productdetail.model.ProductDetailModel;
import de.mineto.app.components.shop.productdetail.view.ProductDetailView;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.models.Product;
import de.mineto.common.Mapper;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductDetailPresenterImpl_Factory implements Factory<ProductDetailPresenterImpl> {
  private final Provider<ProductDetailModel> modelProvider;

  private final Provider<ProductDetailView> viewProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<BasketTrackingController> basketTrackingControllerProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  /**
   * The Provider carries the full generic type Mapper<Product, ProductTrackingData>. The graph
   * must therefore bind exactly that parameterisation, and a Mapper with other type arguments will
   * not fill this slot.
   */
  private final Provider<Mapper<Product, ProductTrackingData>> productTrackingMapperProvider;

  /**
   * The Scheduler is resolved when get runs and becomes the constructor's last argument. Changing
   * which Scheduler is bound changes it for every presenter built afterwards, but not for
   * presenters that already exist.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public ProductDetailPresenterImpl_Factory(
      Provider<ProductDetailModel> modelProvider, Provider<ProductDetailView> viewProvider,
      Provider<Tracker> trackerProvider,
      Provider<BasketTrackingController> basketTrackingControllerProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<Mapper<Product, ProductTrackingData>> productTrackingMapperProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.basketTrackingControllerProvider = basketTrackingControllerProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.productTrackingMapperProvider = productTrackingMapperProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public ProductDetailPresenterImpl get() {
    // The seven Providers are asked in field order. If one throws, no presenter is created and the
    // Providers after it are not called.
    return newInstance(modelProvider.get(), viewProvider.get(), trackerProvider.get(), basketTrackingControllerProvider.get(), adjustTrackerProvider.get(), productTrackingMapperProvider.get(), observeOnSchedulerProvider.get());
  }

  public static ProductDetailPresenterImpl_Factory create(
      Provider<ProductDetailModel> modelProvider, Provider<ProductDetailView> viewProvider,
      Provider<Tracker> trackerProvider,
      Provider<BasketTrackingController> basketTrackingControllerProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<Mapper<Product, ProductTrackingData>> productTrackingMapperProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new ProductDetailPresenterImpl_Factory(modelProvider, viewProvider, trackerProvider, basketTrackingControllerProvider, adjustTrackerProvider, productTrackingMapperProvider, observeOnSchedulerProvider);
  }

  public static ProductDetailPresenterImpl newInstance(
      ProductDetailModel model, ProductDetailView view, Tracker tracker,
      BasketTrackingController basketTrackingController, AdjustTracker adjustTracker,
      Mapper<Product, ProductTrackingData> productTrackingMapper, Scheduler observeOnScheduler) {
    // The argument order must match ProductDetailPresenterImpl's constructor exactly; this line is
    // the only place that order is encoded.
    return new ProductDetailPresenterImpl(model, view, tracker, basketTrackingController, adjustTracker, productTrackingMapper, observeOnScheduler);
  }
}
