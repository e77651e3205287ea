/*
 * Converts a product-detail network response into the ProductDetail view model by walking its
 * nested structure, with one stateless singleton Mapper for each type. The top-level map hands
 * each optional section to a sibling mapper through ?.let, so a section missing from the response
 * becomes a null field rather than an empty object. List sections go through a list mapper that
 * applies an element mapper to each item in order. Elements with their own nested lists repeat
 * that pattern one level down.
 */
package de.mineto.app.components.shop.productdetail

import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.api.responses.products.NewApiProductDetailResponse
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.common.Mapper

/**
 * Plain fields such as imageUrls, availabilityHint, disclaimer and brand are handed over as they
 * are; only sections with their own types are converted. For example, a response with product set
 * and payback null gives a mapped product and a null payback.
 */
object ProductDetailMapper :
    Mapper<NewApiProductDetailResponse, ProductDetail> { override fun map(from: NewApiProductDetailResponse) = ProductDetail(
        product = from.product?.let { ProductMapper.map(it) },
        imageUrls = from.imageUrls,
        variantCollection = from.variantCollection?.let { VariantCollectionMapper.map(it) },
        detailTables = from.detailTables?.let { DetailTablesMapper.map(it) },
        availabilityHint = from.availabilityHint,
        disclaimer = from.disclaimer,
        payback = from.payback?.let { PaybackMapper.map(it) },
        safetyAndDataSheet = from.safetyAndDataSheet?.let { SafetyAndDataSheetMapper.map(it) },
        warningDetail = from.warningDetail?.let { WarningDetailMapper.map(it) },
        deliveryDetails = from.deliveryDetails?.let { DeliveryDetailsMapper.map(it) },
        brand = from.brand
    )

    /**
     * This object's body ends after map, so DiscountMapper, RawValuesMapper and MerchantMapper are
     * direct members of ProductDetailMapper despite their deeper indentation, like every other
     * mapper here. Discount, raw values and merchant are converted only when present; the other
     * fields are copied unchanged.
     */
    object ProductMapper :
        Mapper<Product, ProductDetail.Product> { override fun map(from: Product) = ProductDetail.Product(
                title = from.title,
                subtitle = from.subtitle,
                depositLabel = from.depositLabel,
                price = from.price,
                imageURL = from.imageURL,
                tags = from.tags,
                discount = from.discount?.let { DiscountMapper.map(it) },
                rawValues = from.rawValues?.let { RawValuesMapper.map(it) },
                merchant = from.merchant?.let { MerchantMapper.map(it) }
            ) }

        /**
         * The three discount fields are copied one to one; savings is taken from the source, not
         * derived from regularPrice.
         */
        object DiscountMapper :
            Mapper<Product.Discount, ProductDetail.Product.Discount> { override fun map(from: Product.Discount) = ProductDetail.Product.Discount(
                regularPrice = from.regularPrice,
                savings = from.savings,
                validTo = from.validTo
            ) }

        /**
         * Identifiers and raw values are carried over field for field. regularPrice also exists on
         * Discount; the two are mapped independently and never compared.
         */
        object RawValuesMapper :
            Mapper<Product.RawValues, ProductDetail.Product.RawValues> { override fun map(from: Product.RawValues) = ProductDetail.Product.RawValues(
                listingId = from.listingId,
                productId = from.productId,
                articleId = from.articleId,
                nan = from.nan,
                currentRetailPrice = from.currentRetailPrice,
                listingVersion = from.listingVersion,
                regularPrice = from.regularPrice,
                orderLimit = from.orderLimit,
                hasVariants = from.hasVariants
            ) }

        /**
         * Merchant name and type are copied as given; type gets no translation.
         */
        object MerchantMapper :
            Mapper<Product.Merchant, ProductDetail.Product.Merchant> { override fun map(from: Product.Merchant) = ProductDetail.Product.Merchant(
                name = from.name,
                type = from.type
            ) }



    /**
     * A missing selectedIndex becomes 0. For example, a collection with three variants and no
     * selectedIndex maps to selectedIndex 0. The value is not compared against the number of
     * variants. Missing variants stay null, while an empty list maps to an empty list.
     */
    object VariantCollectionMapper :
        Mapper<NewApiProductDetailResponse.VariantCollection, ProductDetail.VariantCollection> { override fun map(from: NewApiProductDetailResponse.VariantCollection) = ProductDetail.VariantCollection(

            title = from.title,
            selectedIndex = from.selectedIndex ?: 0,
            variants = from.variants?.let { VariantsMapper.map(it) }
        ) }

        /**
         * The output keeps the input's length and order, so an index into the source list
         * addresses the same variant in the result.
         */
        object VariantsMapper : Mapper<List<NewApiProductDetailResponse.VariantCollection.Variant>, List<ProductDetail.VariantCollection.Variant>> { override fun map(from: List<NewApiProductDetailResponse.VariantCollection.Variant>) = from.map{
                VariantMapper.map(it)
            }
            }

        /**
         * listingId, name and stock are copied unchanged; stock is not interpreted here.
         */
        object VariantMapper :
            Mapper<NewApiProductDetailResponse.VariantCollection.Variant, ProductDetail.VariantCollection.Variant
                > { override fun map(from: NewApiProductDetailResponse.VariantCollection.Variant) = ProductDetail.VariantCollection.Variant(
                listingId = from.listingId,
                name = from.name,
                stock = from.stock
            ) }



    /**
     * The parameter is a non-null list because ProductDetailMapper.map guards null with ?.let;
     * each table keeps its position.
     */
    object DetailTablesMapper : Mapper<List<NewApiProductDetailResponse.DetailTable>, List<ProductDetail.DetailTable>> { override fun map(from: List<NewApiProductDetailResponse.DetailTable>) = from.map{ DetailTableMapper.map(it) } }

        /**
         * A table without rows keeps rows as null instead of getting an empty list.
         */
        object DetailTableMapper :
            Mapper<NewApiProductDetailResponse.DetailTable, ProductDetail.DetailTable> { override fun map(from: NewApiProductDetailResponse.DetailTable) = ProductDetail.DetailTable(
                title = from.title,
                rows = from.rows?.let { DetailTableRowsMapper.map(it) }
            ) }

        /**
         * DetailTableRowMapper is applied to each row in source order.
         */
        object DetailTableRowsMapper :
            Mapper<List<NewApiProductDetailResponse.DetailTable.Row>, List<ProductDetail.DetailTable.Row>> { override fun map(from: List<NewApiProductDetailResponse.DetailTable.Row>) = from.map{ DetailTableRowMapper.map(it) } }

            /**
             * Cells are mapped only when present, and type is copied unchanged.
             */
            object DetailTableRowMapper :
                Mapper<NewApiProductDetailResponse.DetailTable.Row, ProductDetail.DetailTable.Row> { override fun map(from: NewApiProductDetailResponse.DetailTable.Row) = ProductDetail.DetailTable.Row(
                    cells = from.cells?.let { DetailTableRowCellsMapper.map(it) },
                    type = from.type
                ) }

                /**
                 * One output cell per input cell, kept left to right in source order.
                 */
                object DetailTableRowCellsMapper :
                    Mapper<List<NewApiProductDetailResponse.DetailTable.Row.Cell>, List<ProductDetail.DetailTable.Row.Cell>> { override fun map(from: List<NewApiProductDetailResponse.DetailTable.Row.Cell>) = from.map{ DetailTableRowCellMapper.map(it) } }

                    /**
                     * Leaf of the detail-table chain: text and type are copied, and nothing
                     * further is nested.
                     */
                    object DetailTableRowCellMapper :
                        Mapper<NewApiProductDetailResponse.DetailTable.Row.Cell, ProductDetail.DetailTable.Row.Cell> { override fun map(from: NewApiProductDetailResponse.DetailTable.Row.Cell) = ProductDetail.DetailTable.Row.Cell(
                            text = from.text,
                            type = from.type
                        ) }


    /**
     * points and description are copied as given; no points are calculated here.
     */
    object PaybackMapper :
        Mapper<NewApiProductDetailResponse.Payback, ProductDetail.Payback> { override fun map(from: NewApiProductDetailResponse.Payback) = ProductDetail.Payback(
            points = from.points,
            description = from.description
        ) }

    /**
     * title, message and url are copied one to one, and url is neither checked nor rewritten.
     */
    object SafetyAndDataSheetMapper :
        Mapper<NewApiProductDetailResponse.SafetyAndDataSheet, ProductDetail.SafetyAndDataSheet> { override fun map(from: NewApiProductDetailResponse.SafetyAndDataSheet) = ProductDetail.SafetyAndDataSheet(
            title = from.title,
            message = from.message,
            url = from.url
        ) }

    /**
     * pictograms is passed through as a single value, not through an element mapper like the table
     * lists.
     */
    object WarningDetailMapper :
        Mapper<NewApiProductDetailResponse.WarningDetail, ProductDetail.WarningDetail> { override fun map(from: NewApiProductDetailResponse.WarningDetail) = ProductDetail.WarningDetail(
            title = from.title,
            message = from.message,
            pictograms = from.pictograms
        ) }

    /**
     * Only costsTables is converted, and only when present; the text and image fields are copied.
     */
    object DeliveryDetailsMapper :
        Mapper<NewApiProductDetailResponse.DeliveryDetails, ProductDetail.DeliveryDetails> { override fun map(from: NewApiProductDetailResponse.DeliveryDetails) = ProductDetail.DeliveryDetails(
            offeredBy = from.offeredBy,
            deliveredBy = from.deliveredBy,
            merchantImageUrl = from.merchantImageUrl,
            carrier = from.carrier,
            time = from.time,
            costsTables = from.costsTables?.let { CostsTablesMapper.map(it) }
        ) }

        /**
         * Called only with a non-null list, because DeliveryDetailsMapper guards costsTables with
         * ?.let.
         */
        object CostsTablesMapper :
            Mapper<List<NewApiProductDetailResponse.DeliveryDetails.CostsTable>, List<ProductDetail.DeliveryDetails.CostsTable>> { override fun map(from: List<NewApiProductDetailResponse.DeliveryDetails.CostsTable>) = from.map{ CostsTableMapper.map(it) } }

            /**
             * Unlike DetailTableMapper, this mapper passes rows straight to CostsTableRowsMapper
             * with no null guard, so this path has no null branch for rows.
             */
            object CostsTableMapper :
                Mapper<NewApiProductDetailResponse.DeliveryDetails.CostsTable, ProductDetail.DeliveryDetails.CostsTable> { override fun map(from: NewApiProductDetailResponse.DeliveryDetails.CostsTable) = ProductDetail.DeliveryDetails.CostsTable(
                    title = from.title,
                    rows = CostsTableRowsMapper.map(from.rows)
                ) }

            /**
             * One output row per input row, in the same order.
             */
            object CostsTableRowsMapper :
                Mapper<List<NewApiProductDetailResponse.DeliveryDetails.CostsTable.Row>, List<ProductDetail.DeliveryDetails.CostsTable.Row>> { override fun map(from: List<NewApiProductDetailResponse.DeliveryDetails.CostsTable.Row>) = from.map{ CostsTableRowMapper.map(it) } }

                /**
                 * Mirrors DetailTableRowMapper: cells are mapped only when present, and type is
                 * copied.
                 */
                object CostsTableRowMapper :
                    Mapper<NewApiProductDetailResponse.DeliveryDetails.CostsTable.Row, ProductDetail.DeliveryDetails.CostsTable.Row> { override fun map(from: NewApiProductDetailResponse.DeliveryDetails.CostsTable.Row) = ProductDetail.DeliveryDetails.CostsTable.Row(
                        cells = from.cells?.let { CostsTableRowCellsMapper.map(it) },
                        type = from.type
                    ) }

                    /**
                     * Cells are mapped in source order, and an empty list yields an empty list.
                     */
                    object CostsTableRowCellsMapper :
                        Mapper<List<NewApiProductDetailResponse.DeliveryDetails.CostsTable.Row.Cell>, List<ProductDetail.DeliveryDetails.CostsTable.Row.Cell>> { override fun map(from: List<NewApiProductDetailResponse.DeliveryDetails.CostsTable.Row.Cell>) = from.map{ CostsTableRowCellMapper.map(it) } }

                        /**
                         * Leaf of the delivery-costs chain: text and type are copied unchanged.
                         */
                        object CostsTableRowCellMapper :
                            Mapper<NewApiProductDetailResponse.DeliveryDetails.CostsTable.Row.Cell, ProductDetail.DeliveryDetails.CostsTable.Row.Cell> { override fun map(from: NewApiProductDetailResponse.DeliveryDetails.CostsTable.Row.Cell) = ProductDetail.DeliveryDetails.CostsTable.Row.Cell(
                                text = from.text,
                                type = from.type
                            ) }
}
