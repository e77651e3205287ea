/*
 * Decodes the game's bitmaps from app resources once, eagerly, when the loader is constructed, so
 * they can be reused afterwards.
 */
package de.mineto.app.components.easter_campaign.game.processor

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import de.mineto.app.R

class ResourceLoader(
    resources: Resources
) {

    val jumper: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.easter_game_jumper_img)

    val platform: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.easter_game_platform)

    val collectibleSimple: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.easter_game_collectible_simple)

    val collectiblePrize: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.easter_game_collectible_prize)

    /**
     * Holds four decoration bitmaps in a fixed order: leaf, yellow, blue, pink.
     */
    val decorations: List<Bitmap> =
        listOf(
            BitmapFactory.decodeResource(resources, R.drawable.easter_game_decoration_leaf),
            BitmapFactory.decodeResource(resources, R.drawable.easter_game_decoration_yellow),
            BitmapFactory.decodeResource(resources, R.drawable.easter_game_decoration_blue),
            BitmapFactory.decodeResource(resources, R.drawable.easter_game_decoration_pink)
        )
}
