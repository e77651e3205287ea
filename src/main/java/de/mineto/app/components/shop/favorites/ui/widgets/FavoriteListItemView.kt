/*
 * Shows one favorite list as a row with its name, a pluralized item count, a color stripe and an
 * optional context-menu button. The init block inflates the row layout into this view, and each
 * child lookup then resolves lazily on first use. Callers set content through the setters.
 * `animateCheckIcon` replaces the count with a check icon, fades the icon in and, after a further
 * pause, tells the listener the animation is over.
 */
package de.mineto.app.components.shop.favorites.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import de.mineto.app.R
import de.mineto.app.extensions.findById
import de.mineto.app.utils.EmptyAnimationListener

class FavoriteListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called once the check icon has fully faded in and the extra end delay has passed.
     */
    interface FavoriteListItemAnimationListener {
        fun onCheckItemAnimationEnd()
    }

    init {
        // Inflates the row layout into this view. The lazy child lookups below run only on first
        // access, and by then these children exist.
        inflate(context, R.layout.component_favorite_list_item, this)
    }

    /**
     * Each lookup runs once on first use and is cached for the life of the view.
     */
    private val checkIcon by lazy { findById(R.id.new_list_check) as View }
    private val colorCode by lazy { findById(R.id.color_code) as View }
    private val itemCount by lazy { findById(R.id.item_count) as TextView }
    private val showContextMenu by lazy { findById(R.id.show_context_menu) as View }
    private val name by lazy { findById(R.id.name) as TextView }

    /**
     * The count is set to GONE and the icon to VISIBLE, and nothing in this class reverses that.
     * With the constants shown, the fade lasts 400 ms and the listener fires about 300 ms later,
     * so roughly 700 ms after the call.
     */
    fun animateCheckIcon(listener: FavoriteListItemAnimationListener) {
        itemCount.visibility = View.GONE
        checkIcon.visibility = View.VISIBLE
        AlphaAnimation(0f, 1f).apply {
            duration = ANIMATION_TIME
            setAnimationListener(
                object : Animation.AnimationListener by EmptyAnimationListener {

                    override fun onAnimationEnd(animation: Animation) {
                        // The callback is posted to this view's message queue, so it runs on the
                        // UI thread after the delay.
                        postDelayed({ listener.onCheckItemAnimationEnd() }, ANIMATION_END_DELAY)
                    }
                }
            )
            checkIcon.startAnimation(this)
        }
    }

    fun setColorCode(@ColorInt color: Int) = this.colorCode.setBackgroundColor(color)

    fun setItemCount(count: Int) {
        // `count` both picks the plural form and fills the format argument, so 1 and 3 can produce
        // differently worded strings.
        itemCount.text = context.resources.getQuantityString(
            R.plurals.favorites_list_item_count,
            count,
            count
        )
    }

    fun setName(itemName: CharSequence?) {
        this.name.text = itemName
    }

    /**
     * Helper function to show or hide the show context menu button.
     *
     * @param visible `true` to show the show context menu button; `false` otherwise.
     **/
    fun setShowContextMenuVisible(visible: Boolean) {
        // GONE takes the button out of the layout, so the row reflows instead of leaving a blank
        // gap.
        showContextMenu.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Passing null removes any click listener already set on the button.
     */
    fun setShowContextMenuClickListener(onClickListener: OnClickListener?) =
        showContextMenu.setOnClickListener(onClickListener)
}
