/*
 * Receives the entered name and list id once a rename is saved.
 */
package de.mineto.app.components.shop.favorites.extensions

interface FavListRenameListener {

    fun onFavListRenameSaved(
        input: String,
        favListId: String
    )

}
