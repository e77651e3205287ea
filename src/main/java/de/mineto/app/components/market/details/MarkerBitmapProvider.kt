package de.mineto.app.components.market.details

import android.content.Context
import android.graphics.BitmapFactory
import android.util.SparseArray
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import de.mineto.app.R
import de.mineto.presentation.stationary.market.model.PresentationMarketType
import javax.inject.Inject

/**
 * Provides the marker bitmaps for the Stationary Market markers. The bitmaps are cached in a
 * [SparseArray] for fast cached access on an array position.
 */
class MarkerBitmapProvider @Inject constructor() {

    // One slot per marker type index
    private val markerBitmaps = SparseArray<BitmapDescriptor>(13)

    /**
     * @param context the context used to access the drawables
     * @param type the market type of the marker
     * @param isLarge if true, the large variant of the marker is returned
     *
     * @return the bitmap descriptor
     */
    fun getMarkerBitmap(
        context: Context,
        type: PresentationMarketType,
        isLarge: Boolean
    ): BitmapDescriptor {
        // The NAHKAUF_NEU and NAHKAUF_ALT keys match no branch in getTypeIndex, so they get the
        // REWE marker. INVALID falls back to the REWE marker the same way.
        val markerType = when(type) {
            PresentationMarketType.NAHKAUF_NEU -> "nah_neu"
            PresentationMarketType.NAHKAUF_ALT -> "nah_alt"
            PresentationMarketType.REWE -> "rewe"
            PresentationMarketType.REWE_CENTER -> "center"
            PresentationMarketType.REWE_CITY -> "city"
            PresentationMarketType.REWE_XL -> "xl"
            PresentationMarketType.REWE_TO_GO -> "2go"
            PresentationMarketType.TOOM -> "toom"
            PresentationMarketType.INVALID -> ""
        }
        return getMarkerBitmap(context, markerType, isLarge)
    }

    /**
     * @param context the context used to access the drawables
     * @param type the type key of the marker. Unknown keys fall back to the REWE marker
     * @param isLarge if true, the large variant of the marker is returned
     *
     * @return the bitmap descriptor
     */
    fun getMarkerBitmap(
        context: Context,
        type: String,
        isLarge: Boolean
    ): BitmapDescriptor {
        // Each index is decoded from resources once and then served from the cache. The context is
        // only used on the first request for a given index.
        val typeIndex = getTypeIndex(type, isLarge)

        return markerBitmaps[typeIndex] ?: BitmapFactory.decodeResource(
            context.resources,
            getDrawableResId(typeIndex)
        )
            .let(BitmapDescriptorFactory::fromBitmap)
            .also { bitmap ->
                markerBitmaps.put(typeIndex, bitmap)
            }
    }

    /**
     * Maps a key and size to one of the MARKER_TYPE_* indices. Matching is exact and
     * case-sensitive, and any unlisted key gives the REWE marker. For example, "xl" with isLarge
     * gives 10, and "rewe" with isLarge gives 6.
     */
    private fun getTypeIndex(type: String, isLarge: Boolean): Int {
        return when(type) {
            "center" ->
                if (isLarge) MARKER_TYPE_REWE_CENTER_LARGE else MARKER_TYPE_REWE_CENTER
            "xl" -> if (isLarge) MARKER_TYPE_REWE_XL_LARGE else MARKER_TYPE_REWE_XL
            "2go" ->
                if (isLarge) MARKER_TYPE_REWE_TO_GO_LARGE else MARKER_TYPE_REWE_TO_GO
            "city" ->
                if (isLarge) MARKER_TYPE_REWE_CITY_LARGE else MARKER_TYPE_REWE_CITY
            "toom" -> if (isLarge) MARKER_TYPE_TOOM_LARGE else MARKER_TYPE_TOOM
            else -> if (isLarge) MARKER_TYPE_REWE_LARGE else MARKER_TYPE_REWE
        }
    }

    /**
     * Throws for an index without a drawable. getTypeIndex only returns indices listed here, so
     * calls from this class never reach the throw.
     */
    private fun getDrawableResId(type: Int): Int {
        return when(type) {
            MARKER_TYPE_DOT -> R.drawable.storefinder_marker_dot
            MARKER_TYPE_REWE -> R.drawable.storefinder_marker_rewe
            MARKER_TYPE_REWE_CENTER -> R.drawable.storefinder_marker_rewe_center
            MARKER_TYPE_REWE_CENTER_LARGE -> R.drawable.storefinder_marker_rewe_center_large
            MARKER_TYPE_REWE_CITY -> R.drawable.storefinder_marker_rewe_city
            MARKER_TYPE_REWE_CITY_LARGE -> R.drawable.storefinder_marker_rewe_city_large
            MARKER_TYPE_REWE_LARGE -> R.drawable.storefinder_marker_rewe_large
            MARKER_TYPE_REWE_TO_GO -> R.drawable.storefinder_marker_rewe_to_go
            MARKER_TYPE_REWE_TO_GO_LARGE -> R.drawable.storefinder_marker_rewe_to_go_large
            // The XL types use the petz drawables.
            MARKER_TYPE_REWE_XL -> R.drawable.storefinder_marker_rewe_petz
            MARKER_TYPE_REWE_XL_LARGE -> R.drawable.storefinder_marker_rewe_petz_large
            MARKER_TYPE_TOOM -> R.drawable.storefinder_marker_toom
            MARKER_TYPE_TOOM_LARGE -> R.drawable.storefinder_marker_toom_large
            else -> throw IllegalArgumentException("Unknown marker type $type")
        }
    }

    companion object {

        /**
         * These values are also the SparseArray cache keys, so each must stay unique. The cache's
         * initial capacity of 13 covers 0 to 12.
         */
        private const val MARKER_TYPE_DOT = 0
        private const val MARKER_TYPE_REWE = 1
        private const val MARKER_TYPE_REWE_CENTER = 2
        private const val MARKER_TYPE_REWE_CENTER_LARGE = 3
        private const val MARKER_TYPE_REWE_CITY = 4
        private const val MARKER_TYPE_REWE_CITY_LARGE = 5
        private const val MARKER_TYPE_REWE_LARGE = 6
        private const val MARKER_TYPE_REWE_TO_GO = 7
        private const val MARKER_TYPE_REWE_TO_GO_LARGE = 8
        private const val MARKER_TYPE_REWE_XL = 9
        private const val MARKER_TYPE_REWE_XL_LARGE = 10
        private const val MARKER_TYPE_TOOM = 11
        private const val MARKER_TYPE_TOOM_LARGE = 12
    }
}
