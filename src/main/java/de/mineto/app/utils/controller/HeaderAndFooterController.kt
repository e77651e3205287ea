package de.mineto.app.utils.controller

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.utils.delegate.OnDestroyDelegate
import kotlin.math.max

/**
 * The [HeaderAndFooterController] allows to add two views that hide when scrolling in a recycler view.
 *   - There are three possible animations for the header/footer that can be set through
 *       * [SCROLL_AND_SHRINK]
 *       * [SHRINK]
 *       * [SCROLL]
 *   - The first animation option is scrolling and shrinking, this occurs if the value passed into [headerAnimation]/ [footerAnimation]
 *         is [SCROLL_AND_SHRINK]
 *   - The second animation option is shrinking, this occurs if the value passed into [headerAnimation]/ [footerAnimation]
 *         is [SHRINK]
 *   - The third option is just scrolling, this occurs if the value passed into [headerAnimation]/ [footerAnimation]
 *         is [SCROLL]
 *  - Setting the [fadeHeader]/ [fadeFooter] parameter on the constructor to false will prevent the def value fading behavior
 *
 *  @param headerAnimation: variable of type Integer, takes in a value of [SCROLL_AND_SHRINK]/ [SHRINK]/ [SCROLL] and
 *  sets it to the header view animation.
 *
 *  @param footerAnimation: variable of type Integer, takes in a value of [SCROLL_AND_SHRINK]/ [SHRINK]/ [SCROLL] and
 *    sets it to the footer view animation.
 *
 *  @param fadeHeader: variable of type Boolean that sets to true by default, if set to false, the default
 *     header behavior of fading out while scrolling will not occur
 *
 *  @param fadeFooter: variable of type Boolean that sets to true by default, if set to false, the default
 *     footer behavior of fading out while scrolling will not occur
 */
class HeaderAndFooterController @JvmOverloads constructor(
    private val recyclerView: RecyclerView,
    private val header: View? = null,
    private val footer: View? = null,
    private val viewToFadeOut: View? = null,
    private val fadeHeader: Boolean = true,
    private val fadeFooter: Boolean = true,
    private val footerAnimation: Int = SCROLL,
    private val headerAnimation: Int = SHRINK
) : OnDestroyDelegate {

    companion object {
        const val SCROLL_AND_SHRINK = 2
        const val SHRINK = 1
        const val SCROLL = 0
        private const val MIN_SCALE = 0.75f
    }

    private var scrollOffsetTop: Int = 0
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * The offset is recomputed only while adapter item 0 is the first child; otherwise the last
     * known value is kept. Example: top at -40 with a 100 px header gives 140.
     */
    private fun getScrollOffsetTop(): Int {
        val firstView = recyclerView.getChildAt(0)
        if (firstView != null && recyclerView.getChildAdapterPosition(firstView) == 0) {
            scrollOffsetTop = -firstView.top + (header?.height ?: 0)
        }
        return scrollOffsetTop
    }

    private fun getScrollOffsetBottom(): Int {

        // When the last adapter item is on screen, this returns the footer height minus the gap
        // below that item. Example: footer 100, gap 30 gives 70. Otherwise it returns the full
        // footer height.
        val lastView = recyclerView.getChildAt(recyclerView.childCount - 1)
        if (lastView != null && recyclerView.adapter != null && recyclerView.getChildAdapterPosition(lastView) == recyclerView.adapter!!.itemCount - 1) {
            val offset = max(recyclerView.height - lastView.bottom, 0)
            val footerHeight = footer?.height ?: 0
            return -(offset - footerHeight)
        }
        return footer?.height ?: 0
    }

    /**
     * Heights are read inside post because the header and footer are not measured yet and would
     * report 0.
     */
    fun initialize() {
        recyclerView.post {
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                header?.height ?: recyclerView.paddingTop,
                recyclerView.paddingRight,
                footer?.height ?: recyclerView.paddingBottom
            )
            // The second post lets the scroll to the top settle before positions are read.
            recyclerView.scrollToPosition(0)
            recyclerView.post { updateHeaderAndFooterViews() }
        }

        // The listeners are attached at once, before the posted padding is applied.
        setupOnScrollListener()
        setupOnTouchListener()
    }

    override fun onDestroy() {
        // Only the scroll listener is removed; the touch listener stays on the view.
        onScrollListener?.let {
            recyclerView.removeOnScrollListener(it)
        }
        onScrollListener = null
    }

    fun updateHeaderAndFooterViews() {
        val scrolledDistanceTop = getScrollOffsetTop()
        header?.let { hView ->
            if (fadeHeader) {
                fadeAndMoveView(hView, hView.height, scrolledDistanceTop, false)
            } else {
                moveView(hView, scrolledDistanceTop, false)
            }
        }

        viewToFadeOut?.let { fadeView(it, (header?.height ?: it.height), scrolledDistanceTop) }

        footer?.let { fView ->
            if (fadeFooter) {
                fadeAndMoveView(
                    fView,
                    fView.height,
                    getScrollOffsetBottom(),
                    true
                )
            } else {
                moveView(fView, getScrollOffsetBottom(), true)
            }
        }
    }

    private fun fadeAndMoveView(view: View, distance: Int, scrolledDistance: Int, isFooter: Boolean) {
        moveView(view, scrolledDistance, isFooter)
        fadeView(view, distance, scrolledDistance)
    }

    private fun animateView(view: View, scrolledDistance: Int, isFooter: Boolean, scroll: Boolean, shrink: Boolean) {
        if (scroll) {
            // Integer division halves the distance, so the view moves at half the scroll speed.
            // Footers move the opposite way.
            view.scrollY = scrolledDistance / 2 * if (isFooter) -1 else 1
        }
        if (shrink) {
            // A distance of 0 resets the scale to 1. Otherwise the new scale is based on the
            // current scaleY, so repeated calls build on earlier results.
            val scaleValue =
                if (scrolledDistance == 0) 1f else MIN_SCALE + (view.scaleY - (scrolledDistance.toFloat() / recyclerView.height)) * .25f
            view.scaleX = scaleValue
            view.scaleY = scaleValue
        }
    }

    private fun animationCondition(view: View, scrolledDistance: Int, isFooter: Boolean, elementAnimation: Int) {
        // Values other than the three constants leave the view unchanged.
        when (elementAnimation) {
            SCROLL -> animateView(
                view,
                scrolledDistance,
                isFooter,
                scroll = true,
                shrink = false
            )
            SHRINK -> animateView(
                view,
                scrolledDistance,
                isFooter,
                scroll = false,
                shrink = true
            )
            SCROLL_AND_SHRINK -> animateView(
                view,
                scrolledDistance,
                isFooter,
                scroll = true,
                shrink = true
            )
        }
    }

    private fun moveView(view: View, scrolledDistance: Int, isFooter: Boolean) {
        if (isFooter) animationCondition(view, scrolledDistance, isFooter, footerAnimation)
        else animationCondition(view, scrolledDistance, isFooter, headerAnimation)
    }

    private fun fadeView(view: View, distance: Int, scrolledDistance: Int) {
        val alpha = calcRelativeAlpha(distance, scrolledDistance)
        // Alpha is written only when it changes, which avoids redundant invalidation on every
        // scroll event.
        if (view.alpha != alpha) {
            view.alpha = alpha
        }
    }

    private fun setupOnScrollListener() {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateHeaderAndFooterViews()
            }
        }
        recyclerView.addOnScrollListener(listener)
        onScrollListener = listener
    }

    // Forwards touches that fall within the visible header or footer area to those views.
    private fun setupOnTouchListener() {
        // Without a header or footer there is nothing to forward to, so the list keeps its own
        // touch handling.
        if (header == null && footer == null) return

        recyclerView.setOnTouchListener { _, event ->
            header?.let {
                // Touches above the part of the header still showing go to the header.
                if (event.y < it.height - getScrollOffsetTop()) return@setOnTouchListener it.dispatchTouchEvent(event)
            }
            footer?.let {
                val footerOffset: Int = -(getScrollOffsetBottom() - (it.height))
                // Touches below the top of the visible footer area go to the footer. All other
                // touches return false so the list handles them.
                if (event.y > (recyclerView.height - footerOffset))
                    return@setOnTouchListener it.dispatchTouchEvent(event)
            }
            return@setOnTouchListener false
        }
    }

    private fun calcRelativeAlpha(distance: Int, scrolledDistance: Int): Float {
        // Example: distance 100 and scrolled 25 give 0.75; scrolled 150 gives 0. A distance of 0
        // gives NaN or infinity, and NaN is not clamped.
        var alpha = (distance - scrolledDistance).toFloat() / distance
        when {
            alpha < 0 -> alpha = 0f
            alpha > 1 -> alpha = 1f
        }
        return alpha
    }
}
