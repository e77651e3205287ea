/*
 * Wires an ApiOrderDetailMapper out of six collaborators: summary, table, named-entity,
 * status-line, line-item and raw-values mappers. Several of them need mappers of their own,
 * according to their factories in this package. The summary mapper needs a named-entity mapper,
 * the table mapper needs a row mapper, which needs a cell mapper, and the line-item mapper needs a
 * product mapper. get resolves each provider once per call, in constructor order, and newInstance
 * passes the results straight to the constructor.
 */
package de.mineto.api.order.detail.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiOrderDetailMapper_Factory implements Factory<ApiOrderDetailMapper> {
  private final Provider<ApiSummaryMapper> summaryMapperProvider;

  private final Provider<ApiTableMapper> tableMapperProvider;

  private final Provider<ApiNamedEntityMapper> namedEntityMapperProvider;

  private final Provider<ApiOrderStatusLineMapper> orderStatusLineMapperProvider;

  private final Provider<ApiLineItemMapper> lineItemMapperProvider;

  private final Provider<ApiRawValuesMapper> rawValuesMapperProvider;

  /**
   * Only stores the six providers, so building the factory never builds a mapper.
   */
  public ApiOrderDetailMapper_Factory(Provider<ApiSummaryMapper> summaryMapperProvider,
      Provider<ApiTableMapper> tableMapperProvider,
      Provider<ApiNamedEntityMapper> namedEntityMapperProvider,
      Provider<ApiOrderStatusLineMapper> orderStatusLineMapperProvider,
      Provider<ApiLineItemMapper> lineItemMapperProvider,
      Provider<ApiRawValuesMapper> rawValuesMapperProvider) {
    this.summaryMapperProvider = summaryMapperProvider;
    this.tableMapperProvider = tableMapperProvider;
    this.namedEntityMapperProvider = namedEntityMapperProvider;
    this.orderStatusLineMapperProvider = orderStatusLineMapperProvider;
    this.lineItemMapperProvider = lineItemMapperProvider;
    this.rawValuesMapperProvider = rawValuesMapperProvider;
  }

  @Override
  public ApiOrderDetailMapper get() {
    // The named-entity mapper is requested here and may be requested again inside the summary
    // provider. Whether the two share one instance depends on those providers.
    return newInstance(summaryMapperProvider.get(), tableMapperProvider.get(), namedEntityMapperProvider.get(), orderStatusLineMapperProvider.get(), lineItemMapperProvider.get(), rawValuesMapperProvider.get());
  }

  public static ApiOrderDetailMapper_Factory create(
      Provider<ApiSummaryMapper> summaryMapperProvider,
      Provider<ApiTableMapper> tableMapperProvider,
      Provider<ApiNamedEntityMapper> namedEntityMapperProvider,
      Provider<ApiOrderStatusLineMapper> orderStatusLineMapperProvider,
      Provider<ApiLineItemMapper> lineItemMapperProvider,
      Provider<ApiRawValuesMapper> rawValuesMapperProvider) {
    return new ApiOrderDetailMapper_Factory(summaryMapperProvider, tableMapperProvider, namedEntityMapperProvider, orderStatusLineMapperProvider, lineItemMapperProvider, rawValuesMapperProvider);
  }

  /**
   * Builds the mapper directly for callers that already hold all six collaborators.
   */
  public static ApiOrderDetailMapper newInstance(ApiSummaryMapper summaryMapper,
      ApiTableMapper tableMapper, ApiNamedEntityMapper namedEntityMapper,
      ApiOrderStatusLineMapper orderStatusLineMapper, ApiLineItemMapper lineItemMapper,
      ApiRawValuesMapper rawValuesMapper) {
    return new ApiOrderDetailMapper(summaryMapper, tableMapper, namedEntityMapper, orderStatusLineMapper, lineItemMapper, rawValuesMapper);
  }
}
