/*
 * Base for dialog fragments drawn with the app theme over a transparent window background.
 * Subclasses choose through the constructor whether the back button may close them, and onCreate
 * sets the style that onCreateDialog later uses.
 */
package de.mineto.app.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import de.mineto.app.R
import de.mineto.app.inject.InjectableDialogFragment

abstract class FullScreenDialogFragment(
    val cancelable: Boolean = true
) : InjectableDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            getThemeStyleRes()
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // When cancelable is false, back presses are swallowed, but other ways of
                // dismissing are not blocked here.
                if(cancelable) {
                    super.onBackPressed()
                }
            }
        }.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @StyleRes
    protected fun getThemeStyleRes(): Int {
        return R.style.AppTheme
    }

}
