/*
 * Adds one AccordionTableRowView per table row to the given LinearLayout, then fills in the
 * partner name, the logo and the delivery banner. It keeps no state and only appends rows, so
 * binding the same layout twice adds the rows twice.
 */
package de.mineto.app.components.shop.partner.viewbinder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.components.shop.partner.deliverycost.model.DeliveryCostData
import de.mineto.app.components.shop.productdetail.view.components.AccordionTableRowView
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.extensions.gone
import de.mineto.app.ui.widgets.FontTextView
import de.mineto.app.utils.images.GlideApp

object PartnerDeliveryCostInfoBinder {

    fun bind(
        view: LinearLayout,
        partnerNameView: FontTextView,
        partnerLogo: ImageView,
        container: ViewGroup,
        deliveryBannerView: TextView,
        details: DeliveryCostData
    ) {
        details.dataTable?.forEach { dataTable ->
            dataTable.rows?.forEachIndexed { rowIndex, row ->
                row.cells?.let {
                    val accordionTableRow = AccordionTableRowView(view.context)
                    // The index restarts at zero for each table. A row whose cells are null is
                    // skipped but still uses up its index, so if the second row has null cells the
                    // added rows get indices 0 and 2.
                    accordionTableRow.rowIndex = rowIndex
                    accordionTableRow.cells = it.map { cell -> ProductDetail.DetailTable.Row.Cell(cell.text, cell.type) }
                    view.addView(accordionTableRow)
                }
            }
        }

        partnerNameView.text = partnerNameView.context.getString(R.string.product_detail_delivery_info, details.partnerName)

        // A null or empty logo URL sets the container's gone flag, but the Glide load below runs
        // in every case.
        container.gone = details.partnerLogoUrl.isNullOrEmpty()
        GlideApp.with(partnerLogo)
            .load(details.partnerLogoUrl)
            .into(partnerLogo)

        // Only a null delivery service falls back to the default package title; an empty string is
        // shown as it is.
        deliveryBannerView.text = details.deliveryService ?: deliveryBannerView.context.getString(R.string.product_detail_partner_package_title)
    }
}
