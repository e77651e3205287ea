/*
 * Extension functions on FavListsOverviewFragment that show dialogs to rename, create or delete a
 * favorites list and pass the user's confirmed choice to the fragment's presenter. The rename and
 * create dialogs share one custom layout with a name field, and either the positive button or the
 * keyboard's Done action confirms. Both confirmations go through a private handler that trims the
 * name, leaves the dialog open when the result is blank, and otherwise dismisses it before calling
 * the presenter. The delete dialog has no input and forwards the whole list model on confirmation.
 */
package de.mineto.app.components.shop.favorites.ui

import android.app.Dialog
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.R
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SoftInputUtils
import de.mineto.domain.productsfavlist.ProductsFavListModel

/**
 * Prefills the name field with the current title and selects all of it, so typing replaces the old
 * name at once; favListItem.id!! throws if the model has no id.
 */
fun FavListsOverviewFragment.showRenameDialog(favListItem: ProductsFavListModel) {
    DialogUtils.dialogBuilder(requireContext())
        .title(R.string.rename)
        .positiveText(R.string.apply)
        .negativeText(R.string.cancel)
        .customView(R.layout.component_favorites_new_list_dialog, false)
        .onPositive { dialog, _ ->
            val view = dialog.customView ?: return@onPositive
            val editText = view.findViewById<EditText>(R.id.name) ?: return@onPositive
            onListRenameConfirmed(this, favListItem.id!!, editText.text.toString(), dialog)
        }
        .showListener {
            val dialog = it as MaterialDialog
            // Without a custom view there is no field to edit, so the dialog is closed right away.
            val view = dialog.customView ?: return@showListener dialog.dismiss()
            val editText = view.findViewById<EditText>(R.id.name)

            editText.setText(favListItem.title)
            // Returning true consumes the Done action; any other action returns false so the
            // default editor handling still runs.
            editText.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onListRenameConfirmed(this, favListItem.id!!, v.text.toString(), dialog)
                    true
                } else {
                    false
                }
            }

            SoftInputUtils.showKeyboard(requireContext(), editText)
            editText.selectAll()
        }
        .show()
}

/**
 * Trims before checking, so "  Sale " is saved as "Sale". Whitespace-only input returns without
 * dismissing, which keeps the dialog open when Done is pressed.
 */
private fun onListRenameConfirmed(fragment: FavListsOverviewFragment, id: String, name: String, dialog: Dialog) {
    val trimmedName = name.trim()

    if (trimmedName.isEmpty()) {
        return
    }

    dialog.dismiss()
    fragment.presenter.renameFavList(id, trimmedName)
}

/**
 * autoDismiss(false) stops the buttons from closing the dialog on their own, so the negative
 * button dismisses explicitly and the positive button closes it only through
 * onNewListCreateConfirmed with a non-blank name.
 */
fun FavListsOverviewFragment.showNewListCreationDialog() {
    DialogUtils.dialogBuilder(requireContext())
        .title(R.string.favorites_new_list_dialog_title)
        .positiveText(R.string.favorites_new_list_dialog_action)
        .negativeText(R.string.cancel)
        .autoDismiss(false)
        .customView(R.layout.component_favorites_new_list_dialog, false)
        .onPositive { dialog, _ ->
            val editText = findDialogNameEditText(dialog)
            onNewListCreateConfirmed(this, editText?.text.toString(), dialog)
        }
        .onNegative { dialog, _ ->
            dialog.dismiss()
        }
        .showListener {
            val dialog = it as MaterialDialog
            // The keyboard and the Done handler are set up only when the name field is found.
            findDialogNameEditText(dialog)?.let { editText ->
                SoftInputUtils.showKeyboard(editText.context, editText)
                editText.setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onNewListCreateConfirmed(this, v.text.toString(), dialog)
                        true
                    } else {
                        false
                    }
                }
            }
        }
        .show()
}

/**
 * Same trim-and-ignore-blank rule as renaming; dismisses before asking the presenter to create the
 * list.
 */
private fun onNewListCreateConfirmed(fragment: FavListsOverviewFragment, name: String, dialog: Dialog) {
    val trimmedName = name.trim()

    if (trimmedName.isEmpty()) {
        return
    }

    dialog.dismiss()
    fragment.presenter.createFavList(trimmedName)
}

/**
 * The message is formatted with the list title, and confirming passes the full model to
 * deleteFavList.
 */
fun FavListsOverviewFragment.showDeleteDialog(listItem: ProductsFavListModel) {
    DialogUtils.dialogBuilder(requireContext())
        .title(R.string.favorites_delete_list_dialog_title)
        .content(getString(R.string.favorites_delete_list_dialog_message, listItem.title))
        .positiveText(R.string.delete)
        .negativeText(R.string.cancel)
        .onPositive { _, _ ->
            presenter.deleteFavList(listItem)
        }
        .show()
}

/**
 * Returns null if the dialog has no custom view or that view has no name field.
 */
private fun findDialogNameEditText(dialog: MaterialDialog): EditText? =
    dialog.customView?.findViewById(R.id.name)
