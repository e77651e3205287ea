/*
 * Configures a rename dialog for a favorite list. When the dialog is shown, the name field gets
 * the current name, the cursor goes to the end and the keyboard opens. Both the apply button and
 * the keyboard's done action go through save.
 */
package de.mineto.app.components.shop.favorites.extensions

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.R
import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.utils.SoftInputUtils

fun MaterialDialog.Builder.favListRenameDialog(
    favList: FavoriteList,
    callback: FavListRenameListener
): MaterialDialog.Builder = this.apply {
    title(R.string.rename)
    positiveText(R.string.apply)
    negativeText(R.string.cancel)
    customView(R.layout.component_favorites_new_list_dialog, false)
    onPositive { dialog, _ ->
        dialog.customView?.findViewById<EditText>(R.id.name)?.let {
            save(callback, favList, it.text.toString(), dialog)
        }
    }

    showListener {
        // The field is set up only once the dialog is shown. If there is no custom view, the
        // dialog closes at once.
        val dialog = it as MaterialDialog

        dialog.customView?.let {
            with(it.findViewById<EditText>(R.id.name)) {
                setText(favList.name)
                // Puts the cursor after the last character, e.g. index 5 for a five-letter name.
                setSelection(favList.name.length)
                setOnEditorActionListener { textView, action, _ ->
                    return@setOnEditorActionListener if (action == EditorInfo.IME_ACTION_DONE) {
                        save(callback, favList, textView.text.toString(), dialog)
                        true
                    } else {
                        false
                    }
                }

                SoftInputUtils.showKeyboard(this@favListRenameDialog.context, this)
            }
        } ?: dialog.dismiss()
    }
}

private fun save(callback: FavListRenameListener, favList: FavoriteList, name: String, dialog: MaterialDialog) {
    // The dialog is dismissed before the listener runs. The name is passed untrimmed and may be
    // empty.
    dialog.dismiss()
    callback.onFavListRenameSaved(name, favList.id)
}
