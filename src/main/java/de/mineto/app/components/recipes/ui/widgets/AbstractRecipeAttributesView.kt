/*
 * Base view that shows a recipe's cooking time and difficulty and colours them in one of two
 * schemes. A subclass supplies the layout and the child views, and this class inflates the layout
 * and tints the text and icons. setColorMode picks the basic and highlight colours, then resets
 * the difficulty to 0 and re-tints the clock icon. For that reason, setDifficultyCount must be
 * called after any mode change. Difficulty icons take the highlight colour up to the given count
 * and the basic colour after it.
 */
package de.mineto.app.components.recipes.ui.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import de.mineto.app.R
import de.mineto.app.extensions.color

abstract class AbstractRecipeAttributesView @JvmOverloads constructor(context: Context,
                                                                      attrs: AttributeSet? = null,
                                                                      defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TURQUOISE_COLOR_MODE = 0
        const val WHITE_COLOR_MODE = 1
    }

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val cookingTimeText: TextView
    abstract val difficultyText: TextView
    abstract val difficultyViews: List<ImageView>
    abstract val cookingTimeImage: ImageView

    @ColorRes
    private var basicColor: Int = 0
    @ColorRes
    private var highlightColor: Int = 0

    /**
     * The init block reads abstract members before any subclass fields exist, so subclasses must
     * compute them in getters (as findViewById does), not store them in backing fields.
     */
    init {
        View.inflate(context, layoutId, this)

        // Skipped in the layout editor preview, where the colour lookups and child views may not
        // be usable.
        if (!isInEditMode) {
            setColorMode(TURQUOISE_COLOR_MODE)
        }
    }

    /**
     * A mode other than 0 or 1 leaves the previous colours in place, but the block after it still
     * resets the difficulty and re-tints the icon.
     */
    fun setColorMode(@IntRange(from = 0, to = Long.MAX_VALUE) newColorMode: Int) = when (newColorMode) {
        TURQUOISE_COLOR_MODE -> {
            basicColor = R.color.app_gray_medium
            highlightColor = R.color.app_turquoise

            cookingTimeText.inkText(R.color.app_gray)
            difficultyText.inkText(R.color.app_gray)
        }

        WHITE_COLOR_MODE -> {
            basicColor = R.color.app_gray
            highlightColor = R.color.app_white

            cookingTimeText.inkText(R.color.app_white)
            difficultyText.inkText(R.color.app_white)
        }

        else -> Unit
    }.also {
        // This discards any difficulty set earlier.
        setDifficultyCount(0)
        cookingTimeImage.inkIcon(highlightColor)
    }

    fun setCookingTimeText(cookingTime: String) {
        cookingTimeText.text = cookingTime
    }

    fun setDifficultyCount(@IntRange(from = 0, to = 3) count: Int) {
        difficultyViews.inkIconList(count)

        // 0 and 1 share the first label, and every value above 2 gets the third.
        val difficultyTextRes = when (count) {
            in 0..1 -> R.string.recipes_difficulty_one
            2 -> R.string.recipes_difficulty_two
            else -> R.string.recipes_difficulty_three
        }

        difficultyText.setText(difficultyTextRes)
    }

    /**
     * Index i counts as highlighted while i + 1 <= count. For example, a count of 2 highlights
     * indices 0 and 1 and leaves index 2 in the basic colour.
     */
    private fun List<ImageView>.inkIconList(count: Int) = forEachIndexed { i, imageView ->
        if (i + 1 <= count) {
            imageView.inkIcon(highlightColor)
        } else {
            imageView.inkIcon(basicColor)
        }
    }

    private fun TextView.inkText(@ColorRes colorRes: Int) =
            setTextColor(this@AbstractRecipeAttributesView.context.color(colorRes))

    /**
     * SRC_ATOP paints the colour only over the icon's own pixels, keeping its shape and
     * transparency.
     */
    private fun ImageView.inkIcon(@ColorRes colorRes: Int) =
            setColorFilter(this@AbstractRecipeAttributesView.context.color(colorRes), PorterDuff.Mode.SRC_ATOP)
}
