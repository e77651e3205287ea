/*
 * Renders a clickable text link: construction inflates the link layout and pads it, and bind
 * copies a UCLinkPM's label to the inner text view, styles it by its UCLinkStyle through the
 * shared theme, and sends clicks on the whole row to the model.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.setVerticalPadding
import com.usercentrics.sdk.ui.theme.UCTheme
import com.usercentrics.sdk.ui.theme.views.UCTextViewTheme

internal class UCLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Looked up on first use, which comes after init has inflated the layout that contains this
     * view.
     */
    private val ucLinkText by lazy {
        findViewById<UCTextView>(R.id.ucLinkText)
    }

    init {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.uc_link, this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val verticalPadding = resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        setVerticalPadding(verticalPadding)
    }

    /**
     * Calling bind again replaces the label, the style and the click listener, because
     * setOnClickListener keeps only the last listener.
     */
    fun bind(model: UCLinkPM) {
        ucLinkText.text = model.label
        when (model.style) {
            // Only SMALL underlines the text; NORMAL_ACCENT differs from NORMAL only by the accent
            // flag.
            UCLinkStyle.SMALL -> {
                (UCTheme.instance as UCTextViewTheme).styleSmall(
                    view = ucLinkText,
                    isUnderline = true
                )
            }
            UCLinkStyle.NORMAL -> {
                (UCTheme.instance as UCTextViewTheme).styleBody(ucLinkText)
            }
            UCLinkStyle.NORMAL_ACCENT -> {
                (UCTheme.instance as UCTextViewTheme).styleBody(
                    view = ucLinkText,
                    isAccent = true
                )
            }
        }

        setOnClickListener { model.onClick() }
    }
}
