/*
 * Shows a cancelable dialog built from the biocide layout with a single OK button whose click
 * handler does nothing beyond the dialog's own dismissal. The companion's show() creates a new
 * instance on each call and adds it under the tag "BiocideFragment".
 */
package de.mineto.app.components.products.ui

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import de.mineto.app.R

class BiocideFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setView(R.layout.fragment_biocide)
            .setCancelable(true)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            BiocideFragment().show(fragmentManager, "BiocideFragment")
        }
    }
}
