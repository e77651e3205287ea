package de.mineto.presentation.favlists

/**
 * Defines the callback methods allowing delegating navigation to external navigators controlling the
 * navigation in application's clients.
 */
interface FavListsNavigator {
    /**
     * Navigates to login screen.
     */
    fun toLogin()

    /**
     * Navigates to products list screen using clicked list ID and title.
     */
    fun toListDetails(listId: String, listTitle: String)

    /**
     * Navigate to My Products list screen.
     */
    fun toMyProductsList()

    /**
     * Navigate to main view of the application.
     */
    fun unauthorizedFallback()

    /**
     * Navigate to basket view.
     */
    fun toBasket()

    /**
     * Show dialog which enables login and registration.
     */
    fun showLoginDialog()
}
