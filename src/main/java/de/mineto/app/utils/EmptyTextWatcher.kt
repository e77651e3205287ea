package de.mineto.app.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Does nothing; a base to delegate to when only some callbacks matter.
 */
object EmptyTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
