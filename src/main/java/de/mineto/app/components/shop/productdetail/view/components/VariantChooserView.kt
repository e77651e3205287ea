/*
 * Shows product variants as radio-button rows in a bottom sheet and reports taps through
 * onVariantSelectedListener. The view inflates its own layout and, once attached, becomes a hidden
 * bottom sheet that showVariant expands. setVariants must run before showVariant, since checkOnly
 * can only mark rows that setVariants has added.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

import de.mineto.app.R
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.extensions.setGone
import de.mineto.app.ui.widgets.FontTextView

class VariantChooserView : LinearLayoutCompat {

    var onVariantSelectedListener: ((variant: ProductDetail.VariantCollection.Variant) -> Unit)? =
        null

    /**
     * Set in onAttachedToWindow, so showVariant and the close button work only after the view is
     * attached; earlier access throws.
     */
    private lateinit var variantBehavior: BottomSheetBehavior<VariantChooserView>

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.component_product_variant_chooser, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = VERTICAL
        findViewById<ImageButton>(R.id.variantClose).setOnClickListener {
            variantBehavior.state = STATE_HIDDEN
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // BottomSheetBehavior.from throws unless this view's layout params carry a bottom sheet
        // behavior inside a CoordinatorLayout.
        variantBehavior = BottomSheetBehavior.from(this)
        variantBehavior.isHideable = true
        // A peek height of 0 combined with the hidden state keeps the sheet fully off screen until
        // showVariant expands it.
        variantBehavior.peekHeight = 0
        variantBehavior.state = STATE_HIDDEN
    }

    fun setTitle(title: String) {
        findViewById<FontTextView>(R.id.variantTitle).text = title
    }

    fun setVariants(variants: List<ProductDetail.VariantCollection.Variant>) {
        // Clearing first makes repeated calls replace the rows instead of appending.
        findViewById<RadioGroup>(R.id.variantGroup).removeAllViews()
        val inflater = LayoutInflater.from(context)
        variants.forEachIndexed { index, variant ->
            (inflater.inflate(
                R.layout.component_product_variant_item,
                findViewById<RadioGroup>(R.id.variantGroup),
                false
            ) as ViewGroup)
                .run {
                    val radioButton = findViewById<RadioButton>(R.id.name)
                    val outOfStock = findViewById<TextView>(R.id.outOfStock)

                    // Only a stock of exactly 0 dims and disables the row and keeps the
                    // out-of-stock label; any other value, negative included, hides the label.
                    if (variant.stock == 0) {
                        alpha = 0.5f
                        radioButton.isEnabled = false
                    } else {
                        outOfStock.setGone()
                    }

                    radioButton.text = variant.name
                    // The button id is the variant index, so showVariant can check it by index.
                    radioButton.id = index
                    // checkOnly runs first, so the listener sees the checked state already
                    // updated.
                    radioButton.setOnClickListener {
                        checkOnly(index)
                        onVariantSelectedListener?.invoke(variant)
                    }
                    this@VariantChooserView.findViewById<RadioGroup>(R.id.variantGroup).addView(this)
                }
        }
    }

    fun showVariant(selectedIndex: Int) {
        variantBehavior.state = STATE_EXPANDED
        checkOnly(selectedIndex)
    }

    /**
     * Each button sits inside a wrapper row rather than directly in the RadioGroup, so the group
     * cannot keep them exclusive itself. Example: with three rows and index 1, child 1 is checked
     * and children 0 and 2 are cleared; an index out of range clears all.
     */
    private fun checkOnly(index: Int) {
        val group = findViewById<RadioGroup>(R.id.variantGroup)
        for (i in 0 until group.childCount) {
            group.getChildAt(i).findViewById<RadioButton>(i)?.isChecked = i == index
        }
    }
}
