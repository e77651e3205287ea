/*
 * Builds FavoritesControllers from injected shared dependencies, and each caller supplies its own
 * optional listeners.
 */
package de.mineto.app.components.shop.favorites

import android.content.Context
import de.mineto.app.api.endpoint.FavoritesApi
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.tracking.AdjustTracker
import javax.inject.Inject

/**
 * Holds only the dependencies common to every controller; listeners are not stored here.
 */
class FavoritesControllerFactory @Inject constructor(
    private val context: Context,
    private val currentAuthProvider: CurrentAuthProvider,
    private val logoutTransformer: LogoutTransformer,
    private val favoritesApi: FavoritesApi,
    private val adjustTracker: AdjustTracker
) {

    /**
     * Each call returns a new controller; omitted listeners default to null, which disables those
     * notifications.
     */
    fun create(
        listsBaseListener: FavoritesController.FavoriteListsLoadListener? = null,
        detailsBaseListener: FavoritesController.FavoriteDetailsBaseListener? = null,
        createListener: FavoritesController.FavoriteListsCreateListener? = null
    ) = FavoritesController(
        context,
        currentAuthProvider,
        logoutTransformer,
        favoritesApi,
        adjustTracker,
        listsBaseListener,
        detailsBaseListener,
        createListener
    )
}
