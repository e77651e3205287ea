/*
 * A RelativeLayout that can block touches to its children. While touchEnabled is false, it
 * intercepts every touch event, so children never receive them. Otherwise the default interception
 * rules apply.
 */
package de.mineto.app.components.stationary.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class StationaryOfferRelativeLayout : RelativeLayout {

    var touchEnabled = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent) = !touchEnabled || super.onInterceptTouchEvent(ev)
}
