/*
 * Loads font files from the app assets as Typefaces and applies them to TextViews, to the
 * toolbar's title views and to static default fields of Typeface. One instance per process comes
 * from getInstance under a lock and keeps the application context. Each typeface is built lazily
 * on first use and then reused. The toolbar and default-font overrides reach private fields
 * through reflection, and failures there are logged as warnings, not thrown.
 */
package de.mineto.app.utils

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import de.mineto.common.log.Logger

/**
 * Single instance for the process. The application context of the first getInstance call is kept, and later
 * contexts are ignored.
 */
class TypefaceUtils private constructor(private val context: Context) {

    private val log = Logger(this::class.java)

    @Suppress("SameParameterValue")
    private fun createTypeface(assetPath: String) = Typeface.createFromAsset(context.assets, assetPath)

    /**
     * Each lazy property builds its typeface from the asset on first read and then returns the
     * same object, so unused fonts are never loaded.
     */
    val rewePOPTypeface: Typeface by lazy { createTypeface(REWE_POP_FONT_ASSET_URI) }
    val rewePOPBoldTypeface: Typeface by lazy { createTypeface(REWE_POP_BOLD_FONT_ASSET_URI) }
    val reweTypeface: Typeface by lazy { createTypeface(REWE_FONT_ASSET_URI) }
    val reweMediTypeface: Typeface by lazy { createTypeface(REWE_FONT_MEDI_ASSET_URI) }
    val reweBoldTypeface: Typeface by lazy { createTypeface(REWE_FONT_BOLD_ASSET_URI) }

    /**
     * The name must match a static field of Typeface, since set is called with a null target; that
     * field is then pointed at the regular typeface. An unknown name or refused access is caught
     * and only logged.
     */
    fun overrideAppFontWithReweFont(defaultFontNameToOverride: String) {
        try {
            val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
            defaultFontTypefaceField.isAccessible = true
            defaultFontTypefaceField.set(null, reweTypeface)
        } catch (exception: Exception) {
            log.warn("Can not set custom font $REWE_FONT_MEDI_ASSET_URI instead of $defaultFontNameToOverride")
        }
    }

    fun overrideToolbarFontWithReweFont(toolbar: Toolbar) {
        try {
            /*
             * Setting a subtitle makes the Toolbar create its internal subtitle view.
             */
            toolbar.subtitle = " "
            // The blank placeholder is cleared at once, so it does not remain as visible subtitle
            // text.
            toolbar.subtitle = null

            // Title and subtitle views both get the medium typeface; a view the toolbar has not
            // created is null and is passed over.
            setToolbarFieldTypeface(toolbar, TOOLBAR_TITLE_FIELD_NAME)
            setToolbarFieldTypeface(toolbar, TOOLBAR_SUBTITLE_FIELD_NAME)
        } catch (exception: Exception) {
            log.warn("Couldn't set toolbar custom font", exception)
        }
    }

    /**
     * Reflection errors propagate to the caller; overrideToolbarFontWithReweFont catches them.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun setToolbarFieldTypeface(toolbar: Toolbar, fieldName: String) {
        val field = Toolbar::class.java.getDeclaredField(fieldName)
        field.isAccessible = true
        val textView = field.get(toolbar) as TextView?

        if (textView != null) {
            applyReweMediTypeface(textView)
        }
    }

    fun applyReweTypeface(textView: TextView) =
        applyTypeface(textView, reweTypeface)

    fun applyReweMediTypeface(textView: TextView) =
        applyTypeface(textView, reweMediTypeface)

    fun applyReweBoldTypeface(textView: TextView) =
        applyTypeface(textView, reweBoldTypeface)

    fun applyRewePOPTypeface(textView: TextView) = applyTypeface(textView, rewePOPTypeface)

    fun applyRewePOPBoldTypeface(textView: TextView) =
        applyTypeface(textView, rewePOPBoldTypeface)

    companion object {

        private const val REWE_FONT_ASSET_URI = "fonts/Roboto-Regular.ttf"
        private const val REWE_FONT_MEDI_ASSET_URI = "fonts/Roboto-Medium.ttf"
        private const val REWE_FONT_BOLD_ASSET_URI = "fonts/Roboto-Bold.ttf"
        private const val REWE_POP_FONT_ASSET_URI = "fonts/Rewe_Pop-Regular.otf"
        private const val REWE_POP_BOLD_FONT_ASSET_URI = "fonts/Rewe_POP-Bold.otf"
        private const val TOOLBAR_TITLE_FIELD_NAME = "mTitleTextView"
        private const val TOOLBAR_SUBTITLE_FIELD_NAME = "mSubtitleTextView"

        private var instance: TypefaceUtils? = null

        // Locking on the companion means concurrent first calls build only one instance, which
        // every later call returns.
        fun getInstance(context: Context): TypefaceUtils {
            synchronized(this) {
                if (instance == null) {
                    instance = TypefaceUtils(context.applicationContext)
                }

                return instance!!
            }
        }

        private fun applyTypeface(textView: TextView, typeface: Typeface) =
            textView.setTypeface(typeface)
    }
}
