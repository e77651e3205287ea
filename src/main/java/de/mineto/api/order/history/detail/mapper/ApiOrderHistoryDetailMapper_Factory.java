/*
 * Creates ApiOrderHistoryDetailMapper for Dagger from four mappers: the order-detail, info-card
 * and named-entity mappers from the order.detail.mapper package, plus the history-specific
 * raw-values mapper from this package. The factory stores providers rather than mappers, so
 * nothing is resolved until get() is called.
 */
package de.mineto.api.order.history.detail.mapper;

import dagger.internal.Factory;

import de.mineto.api.order.detail.mapper.ApiInfoCardMapper;
import de.mineto.api.order.detail.mapper.ApiNamedEntityMapper;
import de.mineto.api.order.detail.mapper.ApiOrderDetailMapper;

import javax.inject.Provider;

public final class ApiOrderHistoryDetailMapper_Factory implements Factory<ApiOrderHistoryDetailMapper> {
  private final Provider<ApiOrderDetailMapper> orderDetailMapperProvider;

  private final Provider<ApiInfoCardMapper> infoCardMapperProvider;

  private final Provider<ApiNamedEntityMapper> namedEntityMapperProvider;

  /**
   * This provider yields ApiOrderHistoryRawValuesMapper, whose own factory needs a time-slot
   * mapper, so obtaining a detail mapper also depends on that time-slot mapper.
   */
  private final Provider<ApiOrderHistoryRawValuesMapper> rawValuesMapperProvider;

  public ApiOrderHistoryDetailMapper_Factory(
      Provider<ApiOrderDetailMapper> orderDetailMapperProvider,
      Provider<ApiInfoCardMapper> infoCardMapperProvider,
      Provider<ApiNamedEntityMapper> namedEntityMapperProvider,
      Provider<ApiOrderHistoryRawValuesMapper> rawValuesMapperProvider) {
    this.orderDetailMapperProvider = orderDetailMapperProvider;
    this.infoCardMapperProvider = infoCardMapperProvider;
    this.namedEntityMapperProvider = namedEntityMapperProvider;
    this.rawValuesMapperProvider = rawValuesMapperProvider;
  }

  @Override
  public ApiOrderHistoryDetailMapper get() {
    // Each call resolves all four providers in declaration order and hands the results to
    // newInstance, which produces a separate ApiOrderHistoryDetailMapper per call.
    return newInstance(orderDetailMapperProvider.get(), infoCardMapperProvider.get(), namedEntityMapperProvider.get(), rawValuesMapperProvider.get());
  }

  /**
   * create is a static equivalent of the constructor and adds no checks or caching.
   */
  public static ApiOrderHistoryDetailMapper_Factory create(
      Provider<ApiOrderDetailMapper> orderDetailMapperProvider,
      Provider<ApiInfoCardMapper> infoCardMapperProvider,
      Provider<ApiNamedEntityMapper> namedEntityMapperProvider,
      Provider<ApiOrderHistoryRawValuesMapper> rawValuesMapperProvider) {
    return new ApiOrderHistoryDetailMapper_Factory(orderDetailMapperProvider, infoCardMapperProvider, namedEntityMapperProvider, rawValuesMapperProvider);
  }

  public static ApiOrderHistoryDetailMapper newInstance(ApiOrderDetailMapper orderDetailMapper,
      ApiInfoCardMapper infoCardMapper, ApiNamedEntityMapper namedEntityMapper,
      ApiOrderHistoryRawValuesMapper rawValuesMapper) {
    return new ApiOrderHistoryDetailMapper(orderDetailMapper, infoCardMapper, namedEntityMapper, rawValuesMapper);
  }
}
