/*
 * Default methods that pass activity results and back presses to every non-null child fragment of
 * the implementing fragment, and do nothing while it is not added.
 */
package de.mineto.app.base

import android.content.Intent
import androidx.fragment.app.Fragment
import de.mineto.app.extensions.isNotAdded

interface BaseFragmentComposite {

  val fragment: Fragment

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    iterateChildFragments(this) { it.onActivityResult(requestCode, resultCode, data) }
  }

  fun onBackPressed(): Boolean {
    // Every listening child is asked, even after one handles the press, because map finishes
    // before any checks.
    return iterateChildFragments(this) { it is OnBackPressedListener && it.onBackPressed() }.any { it }
  }

  private fun <T> iterateChildFragments(composite: BaseFragmentComposite, iterator: (Fragment) -> T): List<T> {
    if (composite.fragment.isNotAdded) {
      return emptyList()
    }
    val fragments = composite.fragment.childFragmentManager.fragments
    return (fragments ?: emptyList()).filterNotNull().map(iterator)
  }
}
