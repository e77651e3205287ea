/*
 * Assembles ServiceChooserPresenterImpl from eleven providers. They cover its view and four fetch
 * use cases (available, delivery, parcel and pickup-market services). They also cover a use case
 * that looks up a market by id, one that selects a shop service and one that sends a subscription
 * email. The rest are a domain-to-presentation mapper, a tracker and an RxJava Scheduler. All
 * providers are captured at construction and resolved only inside get(), which passes the eleven
 * results by position into newInstance and from there into the presenter's constructor. Each field
 * therefore binds to a constructor parameter only through its position in these argument lists.
 */
package de.mineto.presentation.shop.servicechooser;

import dagger.internal.Factory;

import de.mineto.domain.market.usecase.GetMarketByIdUseCase;
import de.mineto.domain.shop.service.FetchAvailableShopServiceUseCase;
import de.mineto.domain.shop.service.FetchDeliveryShopServiceUseCase;
import de.mineto.domain.shop.service.FetchParcelShopServiceUseCase;
import de.mineto.domain.shop.service.FetchPickupMarketsUseCase;
import de.mineto.domain.shop.service.SelectShopServiceUseCase;
import de.mineto.domain.shop.service.SendEmailToSubscribeWenServicesAvailableUseCase;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ServiceChooserPresenterImpl_Factory implements Factory<ServiceChooserPresenterImpl> {
  private final Provider<ServiceChooserView> viewProvider;

  private final Provider<FetchAvailableShopServiceUseCase> fetchAvailableUseCaseProvider;

  private final Provider<FetchDeliveryShopServiceUseCase> fetchDeliveryShopServiceUseCaseProvider;

  private final Provider<FetchParcelShopServiceUseCase> fetchParcelShopServiceUseCaseProvider;

  private final Provider<FetchPickupMarketsUseCase> fetchPickupMarketsUseCaseProvider;

  /**
   * Holds a provider of GetMarketByIdUseCase under the field name
   * fetchPickupMarketDetailsUseCaseProvider. newInstance receives it as getMarketByIdUseCase, the
   * sixth argument.
   */
  private final Provider<GetMarketByIdUseCase> fetchPickupMarketDetailsUseCaseProvider;

  private final Provider<SelectShopServiceUseCase> selectShopServiceUseCaseProvider;

  /**
   * Provides SendEmailToSubscribeWenServicesAvailableUseCase, which the presenter receives as its
   * eighth constructor argument.
   */
  private final Provider<SendEmailToSubscribeWenServicesAvailableUseCase> emailUseCaseProvider;

  /**
   * Provides the TypeServiceDomainToPresentationMapper declared in this package, which the
   * presenter receives as its ninth argument, named mapper.
   */
  private final Provider<TypeServiceDomainToPresentationMapper> servicesToPresentationMapperProvider;

  private final Provider<ServiceChooserTracker> trackerProvider;

  /**
   * Passed last to the presenter, as observeOnScheduler.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  /**
   * Only stores the providers and invokes none of them here, so constructing the factory creates
   * no use case, mapper, tracker or scheduler.
   */
  public ServiceChooserPresenterImpl_Factory(Provider<ServiceChooserView> viewProvider,
      Provider<FetchAvailableShopServiceUseCase> fetchAvailableUseCaseProvider,
      Provider<FetchDeliveryShopServiceUseCase> fetchDeliveryShopServiceUseCaseProvider,
      Provider<FetchParcelShopServiceUseCase> fetchParcelShopServiceUseCaseProvider,
      Provider<FetchPickupMarketsUseCase> fetchPickupMarketsUseCaseProvider,
      Provider<GetMarketByIdUseCase> fetchPickupMarketDetailsUseCaseProvider,
      Provider<SelectShopServiceUseCase> selectShopServiceUseCaseProvider,
      Provider<SendEmailToSubscribeWenServicesAvailableUseCase> emailUseCaseProvider,
      Provider<TypeServiceDomainToPresentationMapper> servicesToPresentationMapperProvider,
      Provider<ServiceChooserTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.fetchAvailableUseCaseProvider = fetchAvailableUseCaseProvider;
    this.fetchDeliveryShopServiceUseCaseProvider = fetchDeliveryShopServiceUseCaseProvider;
    this.fetchParcelShopServiceUseCaseProvider = fetchParcelShopServiceUseCaseProvider;
    this.fetchPickupMarketsUseCaseProvider = fetchPickupMarketsUseCaseProvider;
    this.fetchPickupMarketDetailsUseCaseProvider = fetchPickupMarketDetailsUseCaseProvider;
    this.selectShopServiceUseCaseProvider = selectShopServiceUseCaseProvider;
    this.emailUseCaseProvider = emailUseCaseProvider;
    this.servicesToPresentationMapperProvider = servicesToPresentationMapperProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public ServiceChooserPresenterImpl get() {
    // Eleven provider calls run left to right in the listed order. An exception from any one stops
    // the remaining calls and no presenter is returned. A successful call always yields a newly
    // constructed presenter.
    return newInstance(viewProvider.get(), fetchAvailableUseCaseProvider.get(), fetchDeliveryShopServiceUseCaseProvider.get(), fetchParcelShopServiceUseCaseProvider.get(), fetchPickupMarketsUseCaseProvider.get(), fetchPickupMarketDetailsUseCaseProvider.get(), selectShopServiceUseCaseProvider.get(), emailUseCaseProvider.get(), servicesToPresentationMapperProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order. It adds no caching, so each call
   * returns a separate factory, unlike the shared-instance create() of the dependency-free mapper
   * factories.
   */
  public static ServiceChooserPresenterImpl_Factory create(Provider<ServiceChooserView> viewProvider,
      Provider<FetchAvailableShopServiceUseCase> fetchAvailableUseCaseProvider,
      Provider<FetchDeliveryShopServiceUseCase> fetchDeliveryShopServiceUseCaseProvider,
      Provider<FetchParcelShopServiceUseCase> fetchParcelShopServiceUseCaseProvider,
      Provider<FetchPickupMarketsUseCase> fetchPickupMarketsUseCaseProvider,
      Provider<GetMarketByIdUseCase> fetchPickupMarketDetailsUseCaseProvider,
      Provider<SelectShopServiceUseCase> selectShopServiceUseCaseProvider,
      Provider<SendEmailToSubscribeWenServicesAvailableUseCase> emailUseCaseProvider,
      Provider<TypeServiceDomainToPresentationMapper> servicesToPresentationMapperProvider,
      Provider<ServiceChooserTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new ServiceChooserPresenterImpl_Factory(viewProvider, fetchAvailableUseCaseProvider, fetchDeliveryShopServiceUseCaseProvider, fetchParcelShopServiceUseCaseProvider, fetchPickupMarketsUseCaseProvider, fetchPickupMarketDetailsUseCaseProvider, selectShopServiceUseCaseProvider, emailUseCaseProvider, servicesToPresentationMapperProvider, trackerProvider, observeOnSchedulerProvider);
  }

  /**
   * Maps positionally onto the presenter constructor in this order: view, the available, delivery,
   * parcel and pickup-market fetch use cases, getMarketByIdUseCase, selectShopServiceUseCase, the
   * email use case, mapper, tracker and observeOnScheduler. get() feeds it from the providers, and
   * callers with prebuilt dependencies can invoke it directly.
   */
  public static ServiceChooserPresenterImpl newInstance(ServiceChooserView view,
      FetchAvailableShopServiceUseCase fetchAvailableShopServiceUseCase, FetchDeliveryShopServiceUseCase fetchDeliveryShopServiceUseCase,
      FetchParcelShopServiceUseCase fetchParcelShopServiceUseCase, FetchPickupMarketsUseCase fetchPickupMarketsUseCase,
      GetMarketByIdUseCase getMarketByIdUseCase, SelectShopServiceUseCase selectShopServiceUseCase,
      SendEmailToSubscribeWenServicesAvailableUseCase sendEmailToSubscribeWenServicesAvailableUseCase,
      TypeServiceDomainToPresentationMapper mapper, ServiceChooserTracker tracker,
      Scheduler observeOnScheduler) {
    return new ServiceChooserPresenterImpl(view, fetchAvailableShopServiceUseCase, fetchDeliveryShopServiceUseCase, fetchParcelShopServiceUseCase, fetchPickupMarketsUseCase, getMarketByIdUseCase, selectShopServiceUseCase, sendEmailToSubscribeWenServicesAvailableUseCase, mapper, tracker, observeOnScheduler);
  }
}
