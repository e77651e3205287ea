/*
 * Screen contract the presenter drives, bracketing each request with showLoading and hideLoading
 * before lists or an error.
 */
package de.mineto.presentation.favlists

import de.mineto.domain.productsfavlist.ProductsFavListModel

interface FavListsView {

    fun showLists(favLists: List<ProductsFavListModel>)

    fun showLoading()

    fun hideLoading()

    fun showFetchListsError()

    fun showGeneralErrorSnack()

    fun showListCreateErrorSnack()
}
