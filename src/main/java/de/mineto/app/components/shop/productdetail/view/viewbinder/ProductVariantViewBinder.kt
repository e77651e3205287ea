/*
 * Shows the variant selection button with the selected variant's name and wires its click to the
 * given callback, or hides the button when there are no variants to pick from.
 */
package de.mineto.app.components.shop.productdetail.view.viewbinder

import de.mineto.app.components.shop.productdetail.view.components.ProductSelectionButton
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

object ProductVariantViewBinder {

    fun bind(
        view: ProductSelectionButton,
        variantCollection: ProductDetail.VariantCollection?,
        selectedIndex: Int,
        variantClickListener: () -> Unit
    ) = with(view) {
        // A null collection, title or variants list makes this chain yield null, so the trailing
        // elvis hides the button in every such case, just as an empty variants list does.
        variantCollection?.run {
            title.takeUnless { it == null }?.let { title ->
                variants.takeUnless { it == null }?.let { variants ->
                    if (variants.isNotEmpty()) {
                        setVisible()

                        // An out-of-range index, such as 3 with two variants, gives null here, so
                        // the button shows empty text instead of throwing.
                        this@with.text = variants.getOrNull(selectedIndex)?.name ?: ""
                        // this@with targets the button's title, which the run receiver's own title
                        // property would otherwise shadow.
                        this@with.title = title
                        setOnClickListener {
                            variantClickListener()
                        }
                    } else {
                        setGone()
                    }
                }
            }
        } ?: setGone()
    }
}
