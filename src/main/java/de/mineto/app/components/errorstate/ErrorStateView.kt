/*
 * Custom error screen that inflates an image, a title, a message and an action button, and
 * forwards action clicks to a listener together with the current error type. ErrorStates fills in
 * the resources and the type. The listener setter also controls the button's gone state. Until
 * type is set to something other than NO_ERROR, clicks reach no one.
 */
package de.mineto.app.components.errorstate

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.mineto.app.R
import de.mineto.app.components.errorstate.ErrorTypes.ErrorType
import de.mineto.app.components.errorstate.ErrorTypes.NO_ERROR
import de.mineto.app.extensions.setGone

class ErrorStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each assignment passes whether the new value is null to setGone on the action button, so the
     * button's gone state follows the listener.
     */
    var listener: Listener? = null
        set(value) {
            field = value
            findViewById<Button>(R.id.errorAction).setGone(value == null)
        }

    @ErrorType
    var type = ErrorTypes.NO_ERROR

    init {
        // The layout is inflated first because the button lookup below needs the inflated
        // children.
        FrameLayout.inflate(context, R.layout.component_error_state_view, this)

        findViewById<Button>(R.id.errorAction).setOnClickListener { onActionClick() }
    }

    fun setActionText(@StringRes textRes: Int) {
        findViewById<Button>(R.id.errorAction).setText(textRes)
    }

    fun setImage(@DrawableRes imageRes: Int) {
        findViewById<ImageView>(R.id.errorImage).setImageResource(imageRes)
    }

    fun setMessage(@StringRes textRes: Int) {
        findViewById<TextView>(R.id.errorMessage).setText(textRes)
    }

    fun setTitle(@StringRes textRes: Int) {
        findViewById<TextView>(R.id.errorTitle).setText(textRes)
    }

    private fun onActionClick() {
        // Both guards drop the click silently: it is ignored when no listener is set or when the
        // type is still NO_ERROR.
        val listener = listener ?: return
        if (type != NO_ERROR) {
            listener.onActionClick(type)
        }
    }

    interface Listener {
        fun onActionClick(@ErrorType type: Int)
    }
}
