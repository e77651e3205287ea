/*
 * Maps category ids to drawable resources. Each lookup picks a pair of resources by exact string
 * match, then returns one element of the pair according to a flag. getIconResId matches ids of the
 * form "N.1" and falls back to the ic_cat_angebote pair. getPlaceholderByCategory matches "1.N"
 * and falls back to the generic product placeholder. The product and offer variants read the id
 * through category.orDefault(). A null id becomes "UNDEFINED", which matches no case and so yields
 * the generic placeholder.
 */
package de.mineto.app.utils

import de.mineto.app.R
import de.mineto.app.models.Offer
import de.mineto.app.models.Product
import de.mineto.app.models.orDefault

/**
 * Maps a categoryId to category icons and product placeholder drawables.
 */
object CategoryIdIconMapper {

  @JvmStatic
  @JvmOverloads
  fun getIconResId(categoryId: String, whiteEdition: Boolean = false): Int = when (categoryId) {
    "1.1" -> Pair(R.drawable.ic_cat_obstgemuese_white, R.drawable.ic_cat_obstgemuese)
    "2.1" -> Pair(R.drawable.ic_cat_servicetheke_white, R.drawable.ic_cat_servicetheke)
    "3.1" -> Pair(R.drawable.ic_cat_kuehlprodukte_white, R.drawable.ic_cat_kuehlprodukte)
    "4.1" -> Pair(R.drawable.ic_cat_tiefkuehl_white, R.drawable.ic_cat_tiefkuehl)
    "5.1" -> Pair(R.drawable.ic_cat_fruehstueck_white, R.drawable.ic_cat_fruehstueck)
    "6.1" -> Pair(R.drawable.ic_cat_nahrungsmittel_white, R.drawable.ic_cat_nahrungsmittel)
    "7.1" -> Pair(R.drawable.ic_cat_suessigkeiten_white, R.drawable.ic_cat_suessigkeiten)
    "8.1" -> Pair(R.drawable.ic_cat_getraenke_white, R.drawable.ic_cat_getraenke)
    "9.1" -> Pair(R.drawable.ic_cat_baby_white, R.drawable.ic_cat_baby)
    "10.1" -> Pair(R.drawable.ic_cat_haushalt_white, R.drawable.ic_cat_haushalt)
    "11.1" -> Pair(R.drawable.ic_cat_drogerie_white, R.drawable.ic_cat_drogerie)
    "12.1" -> Pair(R.drawable.ic_cat_misc_white, R.drawable.ic_cat_misc)
    else -> Pair(R.drawable.ic_cat_angebote_white, R.drawable.ic_cat_angebote)
  }.let {
    // first holds the white variant and second the regular one.
    if (whiteEdition) it.first else it.second
  }

  @JvmStatic
  fun getPlaceholderByCategory(categoryId: String, useBigPicture: Boolean): Int {
    val pair = when (categoryId) {
      "1.1" -> Pair(R.drawable.ic_prod_ph_obstgemuese_big, R.drawable.ic_prod_ph_obstgemuese)
      "1.2" -> Pair(R.drawable.ic_prod_ph_servicetheke_big, R.drawable.ic_prod_ph_servicetheke)
      "1.3" -> Pair(R.drawable.ic_prod_ph_kuehlprodukte_big, R.drawable.ic_prod_ph_kuehlprodukte)
      "1.4" -> Pair(R.drawable.ic_prod_ph_tiefkuehltheke_big, R.drawable.ic_prod_ph_tiefkuehltheke)
      "1.5" -> Pair(R.drawable.ic_prod_ph_fruehstueck_big, R.drawable.ic_prod_ph_fruehstueck)
      "1.6" -> Pair(R.drawable.ic_prod_ph_nahrungsmittel_big, R.drawable.ic_prod_ph_nahrungsmittel)
      "1.7" -> Pair(R.drawable.ic_prod_ph_suessigkeiten_big, R.drawable.ic_prod_ph_suessigkeiten)
      "1.8" -> Pair(R.drawable.ic_prod_ph_getraenke_big, R.drawable.ic_prod_ph_getraenke)
      "1.9" -> Pair(R.drawable.ic_prod_ph_baby_big, R.drawable.ic_prod_ph_baby)
      "1.10" -> Pair(R.drawable.ic_prod_ph_haushalt_big, R.drawable.ic_prod_ph_haushalt)
      "1.11" -> Pair(R.drawable.ic_prod_ph_drogerie_big, R.drawable.ic_prod_ph_drogerie)
      "1.12" -> Pair(R.drawable.ic_prod_ph_misc_big, R.drawable.ic_prod_ph_misc)
      else -> Pair(R.drawable.ic_prod_placeholder_big, R.drawable.ic_prod_placeholder)
    }
    // Example: ("1.3", true) gives ic_prod_ph_kuehlprodukte_big, and ("1.3", false) gives
    // ic_prod_ph_kuehlprodukte. An id such as "3.1" falls through to the generic placeholder.
    return if (useBigPicture)
      pair.first
    else
      pair.second
  }

  @JvmStatic
  fun getPlaceholderForProduct(product: Product, useBigPicture: Boolean): Int {
    val categoryId = product.category.orDefault().id
    return getPlaceholderByCategory(categoryId ?: "UNDEFINED", useBigPicture)
  }

  @JvmStatic
  fun getPlaceholderForOffer(offer: Offer, useBigPicture: Boolean): Int {
    val categoryId = offer.category.orDefault().id
    return getPlaceholderByCategory(categoryId ?: "UNDEFINED", useBigPicture)
  }

}
