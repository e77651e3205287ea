/*
 * Puts the configured horizontal spacing into the right offset of the rect passed in, leaving its
 * other sides untouched.
 */
package de.mineto.app.ui.decorations

import android.graphics.Rect

class HorizontalSpacingItemDecoration(private val horizontalSpacing: Int) : AbstractSpacingItemDecoration() {

    override fun onApplyItemOffsets(outRect: Rect) {
        outRect.right = horizontalSpacing
    }
}
