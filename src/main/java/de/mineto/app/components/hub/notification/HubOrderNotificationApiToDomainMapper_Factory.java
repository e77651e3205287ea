/*
 * Builds HubOrderNotificationApiToDomainMapper objects for Dagger from an ApiLineItemMapper and a
 * DataLineItemMapper, both drawn from stored providers. get() asks each provider on every call and
 * passes the results to newInstance, so every call constructs a new mapper.
 */
package de.mineto.app.components.hub.notification;

import dagger.internal.Factory;

import de.mineto.api.order.detail.mapper.ApiLineItemMapper;
import de.mineto.data.order.detail.mapper.DataLineItemMapper;

import javax.inject.Provider;

public final class HubOrderNotificationApiToDomainMapper_Factory
    implements Factory<HubOrderNotificationApiToDomainMapper> {
  private final Provider<ApiLineItemMapper> apiLineItemMapperProvider;

  private final Provider<DataLineItemMapper> dataLineItemMapperProvider;

  public HubOrderNotificationApiToDomainMapper_Factory(
      Provider<ApiLineItemMapper> apiLineItemMapperProvider,
      Provider<DataLineItemMapper> dataLineItemMapperProvider) {
    this.apiLineItemMapperProvider = apiLineItemMapperProvider;
    this.dataLineItemMapperProvider = dataLineItemMapperProvider;
  }

  @Override
  public HubOrderNotificationApiToDomainMapper get() {
    return newInstance(apiLineItemMapperProvider.get(), dataLineItemMapperProvider.get());
  }

  public static HubOrderNotificationApiToDomainMapper_Factory create(
      Provider<ApiLineItemMapper> apiLineItemMapperProvider,
      Provider<DataLineItemMapper> dataLineItemMapperProvider) {
    return new HubOrderNotificationApiToDomainMapper_Factory(
        apiLineItemMapperProvider, dataLineItemMapperProvider);
  }

  /**
   * Callers that already hold both line item mappers can build the mapper here directly. The
   * arguments go to the constructor in this order, API mapper first, with no null check.
   */
  public static HubOrderNotificationApiToDomainMapper newInstance(
      ApiLineItemMapper apiLineItemMapper, DataLineItemMapper dataLineItemMapper) {
    return new HubOrderNotificationApiToDomainMapper(apiLineItemMapper, dataLineItemMapper);
  }
}
