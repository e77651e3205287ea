/*
 * View holder with no members beyond the inherited ingredient text view.
 */
package de.mineto.app.components.productmapper

import android.view.View

internal class NoProductsViewHolder(view: View) : AbstractViewHolder(view)
