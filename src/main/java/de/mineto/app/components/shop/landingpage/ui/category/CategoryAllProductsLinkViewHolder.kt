/*
 * Holds the view for the list's all-products link row, with no binding logic.
 */
package de.mineto.app.components.shop.landingpage.ui.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CategoryAllProductsLinkViewHolder(view: View): RecyclerView.ViewHolder(view)
