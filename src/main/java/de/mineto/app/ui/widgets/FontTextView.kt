/*
 * Text view that applies one of five typefaces chosen by an integer font attribute from XML, using
 * a lazily obtained TypefaceUtils instance. The same setTypeface(Int) is public, so code can
 * switch the font later.
 */
package de.mineto.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.mineto.app.R
import de.mineto.app.utils.TypefaceUtils

class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val typefaceUtils: TypefaceUtils by lazy {
        TypefaceUtils.getInstance(context)
    }

    init {
        // Skipped in the layout editor preview and for views built without XML attributes.
        if (!isInEditMode && attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
            val fontId = typedArray.getInt(R.styleable.FontTextView_font, -1)
            setTypeface(fontId)
            typedArray.recycle()
        }
    }

    fun setTypeface(font: Int) {
        // Any value outside 0 to 4, including the -1 default for a missing attribute, leaves the
        // current typeface unchanged.
        when (font) {
            rounded -> typefaceUtils.applyReweTypeface(this)
            roundedMedium -> typefaceUtils.applyReweMediTypeface(this)
            roundedBold -> typefaceUtils.applyReweBoldTypeface(this)
            pop -> typefaceUtils.applyRewePOPTypeface(this)
            popBold -> typefaceUtils.applyRewePOPBoldTypeface(this)
            else -> {
            }
        }
    }

    companion object Fonts {
        const val rounded = 0
        const val roundedMedium = 1
        const val roundedBold = 2
        const val pop = 3
        const val popBold = 4
    }
}
