/*
 * Base dialog fragment whose onViewCreated reports each subclass instance to
 * NineteenEightyFour.visit once the superclass has set up the view.
 */
package de.mineto.app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import de.mineto.app.log.NineteenEightyFour

open class BaseDialogFragment : DialogFragment() {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    NineteenEightyFour.visit(this)
  }
}
