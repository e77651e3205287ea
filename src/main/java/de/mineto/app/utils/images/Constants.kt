package de.mineto.app.utils.images

/**
 * Utility class which contains various [Glide] specific constants.
 */
object Constants {
    /**
     * A fraction of the full size: 0.2 turns a 1000 px edge into 200 px.
     */
    const val GLIDE_THUMBNAIL_SIZE_MULTIPLIER = 0.2f
}
