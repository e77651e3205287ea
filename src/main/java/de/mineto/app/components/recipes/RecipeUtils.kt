/*
 * Helpers for recipe screens: picking header colors from a loaded image, scaling and formatting
 * ingredient quantities by portion count, choosing which cooking time to show, and mapping
 * category codes to icons. Apart from one shared number formatter, the functions keep no state.
 */
package de.mineto.app.components.recipes

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcelable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.palette.graphics.Palette
import de.mineto.app.R
import de.mineto.app.components.productmapper.models.PlaintextProduct
import de.mineto.app.extensions.color
import de.mineto.app.extensions.getBitmap
import kotlinx.parcelize.Parcelize
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object RecipeUtils {

    /**
     * Formats at most two decimals with a German decimal comma, so 2.25 becomes "2,25" and 3.0
     * becomes "3".
     */
    private val QUANTITY_FORMATTER = DecimalFormat("#.##").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.GERMANY)
    }

    fun getRecipeDetailsImageColors(imageView: ImageView): DetailColors {
        val context: Context = imageView.context

        // Lazy so the color resources are resolved only when a fallback is actually returned.
        val defaultColors: Lazy<DetailColors> = lazy {
            DetailColors(
                    imageColor = context.color(R.color.background),
                    titleTextColor = context.color(R.color.app_white)
            )
        }
        val backgroundBitmap: Bitmap? = imageView.getBitmap()

        if (backgroundBitmap == null) {
            return defaultColors.value
        }
        // Palette analysis runs synchronously on the calling thread. The light vibrant swatch can
        // be absent, and then the defaults are used.
        val colorFilter = Palette
            .from(backgroundBitmap)
            .generate()
            .lightVibrantSwatch

        return if (colorFilter == null) {
            defaultColors.value
        } else {
            DetailColors(
                    imageColor = colorFilter.rgb,
                    titleTextColor = colorFilter.titleTextColor
            )
        }
    }

    // Scales the quantity from the original portion count to the requested one
    private fun calculateProductQuantity(quantity: Float?, requiredPortions: Int = 1, originalPortions: Int = requiredPortions): String? =
        quantity?.let { nonNullQuantity ->
            QUANTITY_FORMATTER.format(nonNullQuantity / originalPortions * requiredPortions)
        }

    /**
     * Joins the scaled quantity, unit text and item with single spaces and skips null parts. For
     * example, quantity 200 for 4 portions, shown for 2, with unit g and item Mehl gives "100 g
     * Mehl".
     */
    fun formatIngredientText(plaintextProduct: PlaintextProduct, portions: Int, originalPortions: Int = portions): String {
        return listOfNotNull(
                calculateProductQuantity(plaintextProduct.quantity, portions, originalPortions),
                plaintextProduct.unit?.text,
                plaintextProduct.item,
        ).joinToString(" ")
    }

    fun calculateCookingTimeToDisplay(totalTime: Int, preparationTime: Int, cookingTime: Int): Int {
        // A non-positive total counts as missing, so total 0, preparation 10 and cooking 20 yields
        // 30.
        return if (totalTime <= 0) {
            preparationTime + cookingTime
        } else {
            totalTime
        }
    }

    @Parcelize
    data class DetailColors(
            @ColorInt val imageColor: Int,
            @ColorInt val titleTextColor: Int
    ) : Parcelable

    /**
     * Keyed by category code, so looking up a code not listed here yields null.
     */
    val codeToDrawable = mapOf(
        "MAIN_DISH_MEAT" to R.drawable.ic_recipe_category_meat,
        "MAIN_DISH_VEGE" to R.drawable.ic_recipe_category_veggy,
        "MAIN_DISH_FISH" to R.drawable.ic_recipe_category_fish,
        "APPETIZER" to R.drawable.ic_recipe_category_appetizer,
        "DESSERT" to R.drawable.ic_recipe_category_dessert,
        "BAKING" to R.drawable.ic_recipe_category_baking,
    )
}
