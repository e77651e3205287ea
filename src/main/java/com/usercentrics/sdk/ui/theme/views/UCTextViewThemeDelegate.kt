/*
 * Applies font, size, colour and paint flags from the shared theme to UCTextView. The theme is
 * fetched lazily from UCTheme.instance on the first style call and then cached for the delegate's
 * lifetime. Sizes use SP units, so they follow the user's system font scale. Most styles assign
 * paintFlags outright, which clears an underline or other flag the view kept from an earlier
 * style.
 */
package com.usercentrics.sdk.ui.theme.views

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCTextViewThemeDelegate : UCTextViewTheme {
    private val theme: UCTheme by lazy(UCTextViewThemeProvider)

    override fun styleTitle(view: UCTextView) {
        with(view) {
            setTypeface(theme.fonts.font, Typeface.BOLD)
            setTextColor(context.getColorCompat(R.color.ucTextDark))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.title)
            paintFlags = Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun styleBody(
        view: UCTextView,
        isBold: Boolean,
        isAccent: Boolean
    ) {
        with(view) {
            if (isBold) {
                // Passing Typeface.BOLD lets Android fake bold when the font has no bold face.
                setTypeface(theme.fonts.font, Typeface.BOLD)
            } else {
                setTypeface(theme.fonts.font)
            }

            val textColor: Int =
                if (isAccent) theme.colorPalette.base else context.getColorCompat(R.color.ucTextDark)
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
            paintFlags = Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun styleSmall(
        view: UCTextView,
        isUnderline: Boolean,
        isBold: Boolean,
        isSecondary: Boolean
    ) {
        with(view) {
            if (isBold) {
                setTypeface(theme.fonts.font, Typeface.BOLD)
            } else {
                setTypeface(theme.fonts.font)
            }

            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.small)
            setTextColor(
                if (isSecondary) {
                    context.getColorCompat(R.color.ucTextDarkGray)
                } else {
                    context.getColorCompat(R.color.ucTextDark)
                }
            )
            // Example: isUnderline true gives ANTI_ALIAS_FLAG or UNDERLINE_TEXT_FLAG; false leaves
            // only anti-aliasing, removing any underline set earlier.
            paintFlags = Paint.ANTI_ALIAS_FLAG or if (isUnderline) Paint.UNDERLINE_TEXT_FLAG else 0
        }
    }

    override fun styleTiny(view: UCTextView) {
        with(view) {
            setTypeface(theme.fonts.font)
            setTextColor(context.getColorCompat(R.color.ucTextDark))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.tiny)
            paintFlags = Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun styleTab(view: UCTextView) {
        // Selected tabs show base and unselected ones ucTextDark; the colour then follows the
        // view's selected state with no further calls.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )
        val colors = intArrayOf(
            theme.colorPalette.base,
            view.context.getColorCompat(R.color.ucTextDark)
        )
        val color = ColorStateList(states, colors)

        with(view) {
            // Turns off the all-caps transform and centres the text; paintFlags are left as they
            // were.
            isAllCaps = false
            gravity = Gravity.CENTER_HORIZONTAL
            setTypeface(theme.fonts.font)
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
        }
    }

    /**
     * Only the weight changes; colour and size stay as styleTab set them.
     */
    override fun styleSelectedTab(view: UCTextView) {
        with(view) {
            setTypeface(theme.fonts.font, Typeface.BOLD)
        }
    }

    override fun styleUnselectedTab(view: UCTextView) {
        with(view) {
            setTypeface(theme.fonts.font)
        }
    }

    override fun styleSectionTitle(view: UCTextView) {
        with(view) {
            setTypeface(theme.fonts.font, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
            setTextColor(context.getColorCompat(R.color.ucTextDark))
            paintFlags = Paint.ANTI_ALIAS_FLAG
        }
    }
}
