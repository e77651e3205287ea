/*
 * Builds an uppercase shorthand from a product title using the first letters of its first two
 * letter-only words, one letter for a single word.
 */
package de.mineto.presentation.shoppinglist.mapper

import java.util.Locale
import javax.inject.Inject

class ProductShorthandCreator @Inject constructor() {
  fun createShorthand(title: String): String =
    if (title.isEmpty()) {
      ""
    } else {
      // Words are separated by anything that is not a (German) letter
      val splittedAdjustedTitle = title.split(Regex("[^a-züäößA-ZÜÄÖ]+")).filter { it.isNotEmpty() }
      // Titles like "123" split only into empty pieces and yield an empty shorthand.
      if (splittedAdjustedTitle.isEmpty()) {
        ""
      } else {
        when {
          splittedAdjustedTitle.size == 1 -> splittedAdjustedTitle[0].first().toString()
          else -> "" + splittedAdjustedTitle[0].first() + splittedAdjustedTitle[1].first()
        }.uppercase(Locale.getDefault())
      }
    }
}
