/*
 * Reaches the private title and subtitle TextViews of Toolbar through reflection, and shows a
 * toast as a tooltip for long-pressed views. Both Field objects are looked up once when the object
 * is initialized, so a Toolbar class lacking either name makes that initialization throw. The view
 * getters find the toolbar by id in the activity's decor view and read the field from that
 * instance. onLongClick works on its own and places the toast from the view's screen position.
 */
package de.mineto.app.utils

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.rewedigital.shop.R
import java.lang.reflect.Field

object ToolbarUtils {

    private const val TITLE_FIELD_NAME = "mTitleTextView"
    private const val SUBTITLE_FIELD_NAME = "mSubtitleTextView"

    private val titleField = getField(TITLE_FIELD_NAME)
    private val subtitleField = getField(SUBTITLE_FIELD_NAME)

    private fun getToolbar(activity: Activity) =
        activity.window?.decorView?.findViewById<Toolbar>(R.id.toolbar)

    fun getTitleView(activity: Activity) = getView(activity, titleField)

    fun getSubtitleView(activity: Activity) = getView(activity, subtitleField)

    @JvmStatic
    fun onLongClick(view: View, title: String?): Boolean {
        // A null or empty title returns false, so the long click is not consumed and no toast
        // appears.
        if (title.isNullOrEmpty()) {
            return false
        }

        val screenPos = IntArray(2)
        val displayFrame = Rect()
        view.getLocationOnScreen(screenPos)
        view.getWindowVisibleDisplayFrame(displayFrame)
        val context = view.context
        val width = view.width
        val height = view.height
        val midy = screenPos[1] + height / 2
        var referenceX = screenPos[0] + width / 2
        // Gravity.END measures the x offset from the right edge in left-to-right layouts, so the
        // centre becomes a distance from the right: on a 1080-pixel screen, a 100-pixel view at x
        // 900 has centre 950 and offset 130.
        if (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_LTR) {
            val screenWidth = context.resources.displayMetrics.widthPixels
            referenceX = screenWidth - referenceX
        }
        val cheatSheet = Toast.makeText(context, title, Toast.LENGTH_SHORT)
        // A view centre above the visible frame height puts the toast just under the view;
        // otherwise it is centred at the bottom.
        if (midy < displayFrame.height()) {
            // Show along the top; follow action buttons
            cheatSheet.setGravity(
                Gravity.TOP or Gravity.END, referenceX,
                screenPos[1] + height - displayFrame.top
            )
        } else {
            // Show along the bottom center
            cheatSheet.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, height)
        }
        cheatSheet.show()
        return true
    }

    /**
     * Returns null when the activity has no toolbar, or when the field itself is still unset.
     */
    private fun getView(activity: Activity, toolbarField: Field): TextView? {
        val toolbar = getToolbar(activity) ?: return null
        return toolbarField.get(toolbar) as TextView?
    }

    private fun getField(name: String): Field {
        val field = Toolbar::class.java.getDeclaredField(name)
        field.isAccessible = true
        return field
    }
}
