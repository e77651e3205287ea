/*
 * Inflates the handout list row layout into a FrameLayout and pads it by 16 dp on the left, top
 * and right, with no bottom padding.
 */
package de.mineto.app.components.handout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import de.mineto.app.R
import de.mineto.app.extensions.ContextExtensions

class HandoutListItem : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.component_handout_list_item, this)

        setPadding(ContextExtensions.dpInPx(context, 16), ContextExtensions.dpInPx(context, 16),
                ContextExtensions.dpInPx(context, 16), 0)
    }

    /**
     * Both generated overloads pass defStyleAttr 0, so inflation and padding happen once, in the
     * primary constructor.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
}
