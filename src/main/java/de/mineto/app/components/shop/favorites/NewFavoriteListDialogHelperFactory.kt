/*
 * Builds a new NewFavoriteListDialogHelper on each call, combining the injected controller factory
 * and tracker with the caller's context and tracking page name.
 */
package de.mineto.app.components.shop.favorites

import android.content.Context
import de.mineto.app.components.tracking.Tracker
import javax.inject.Inject

class NewFavoriteListDialogHelperFactory @Inject constructor(
		private val favoritesControllerFactory: FavoritesControllerFactory,
		private val tracker: Tracker
) {

	fun create(context: Context, trackingPageName: String): NewFavoriteListDialogHelper {
		return NewFavoriteListDialogHelper(
				context,
				favoritesControllerFactory,
				tracker,
				trackingPageName
		)
	}

}
