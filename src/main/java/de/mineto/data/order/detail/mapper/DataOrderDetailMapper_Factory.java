/*
 * Builds DataOrderDetailMapper for Dagger from six mappers in this package: line item, named
 * entity, order status line, table, summary and raw values. Several of these have their own
 * factories with dependencies: the table mapper needs a row mapper, which needs a cell mapper. The
 * summary mapper needs a named-entity mapper, and the line-item mapper needs a product mapper.
 * get() resolves all six Providers and passes them to newInstance().
 */
package de.mineto.data.order.detail.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataOrderDetailMapper_Factory implements Factory<DataOrderDetailMapper> {
  private final Provider<DataLineItemMapper> lineItemMapperProvider;

  private final Provider<DataNamedEntityMapper> namedEntityMapperProvider;

  private final Provider<DataOrderStatusLineMapper> orderStatusLineMapperProvider;

  private final Provider<DataTableMapper> tableMapperProvider;

  private final Provider<DataSummaryMapper> summaryMapperProvider;

  /**
   * With no import, DataRawValuesMapper here names this package's class, not the product-package
   * type that DataOfferMapper uses.
   */
  private final Provider<DataRawValuesMapper> dataRawValuesMapperProvider;

  public DataOrderDetailMapper_Factory(Provider<DataLineItemMapper> lineItemMapperProvider,
      Provider<DataNamedEntityMapper> namedEntityMapperProvider,
      Provider<DataOrderStatusLineMapper> orderStatusLineMapperProvider,
      Provider<DataTableMapper> tableMapperProvider, Provider<DataSummaryMapper> summaryMapperProvider,
      Provider<DataRawValuesMapper> dataRawValuesMapperProvider) {
    this.lineItemMapperProvider = lineItemMapperProvider;
    this.namedEntityMapperProvider = namedEntityMapperProvider;
    this.orderStatusLineMapperProvider = orderStatusLineMapperProvider;
    this.tableMapperProvider = tableMapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
    this.dataRawValuesMapperProvider = dataRawValuesMapperProvider;
  }

  @Override
  public DataOrderDetailMapper get() {
    // Providers are read left to right in constructor order. The named-entity provider is asked
    // directly here, apart from any instance the summary mapper receives through its own factory.
    return newInstance(lineItemMapperProvider.get(), namedEntityMapperProvider.get(), orderStatusLineMapperProvider.get(), tableMapperProvider.get(), summaryMapperProvider.get(), dataRawValuesMapperProvider.get());
  }

  public static DataOrderDetailMapper_Factory create(
      Provider<DataLineItemMapper> lineItemMapperProvider,
      Provider<DataNamedEntityMapper> namedEntityMapperProvider,
      Provider<DataOrderStatusLineMapper> orderStatusLineMapperProvider,
      Provider<DataTableMapper> tableMapperProvider,
      Provider<DataSummaryMapper> summaryMapperProvider,
      Provider<DataRawValuesMapper> dataRawValuesMapperProvider) {
    // Returns a new factory on every call, bound to the six given providers.
    return new DataOrderDetailMapper_Factory(lineItemMapperProvider, namedEntityMapperProvider, orderStatusLineMapperProvider, tableMapperProvider, summaryMapperProvider, dataRawValuesMapperProvider);
  }

  public static DataOrderDetailMapper newInstance(DataLineItemMapper lineItemMapper,
      DataNamedEntityMapper namedEntityMapper, DataOrderStatusLineMapper orderStatusLineMapper,
      DataTableMapper tableMapper, DataSummaryMapper summaryMapper,
      DataRawValuesMapper dataRawValuesMapper) {
    // Six-argument direct construction; the order must match the DataOrderDetailMapper constructor
    // exactly, since several parameters share the mapper role and a wrong order may fail to
    // compile or bind the wrong object.
    return new DataOrderDetailMapper(lineItemMapper, namedEntityMapper, orderStatusLineMapper, tableMapper, summaryMapper, dataRawValuesMapper);
  }
}
