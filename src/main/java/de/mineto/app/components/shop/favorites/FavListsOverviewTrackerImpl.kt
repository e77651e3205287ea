/*
 * Sends favorite-list analytics through Tracker, always on the page "shop:favoriten". Each method
 * picks an event kind (view, rename, delete, create or click), adds payloads to it and publishes
 * it. Events about a single list attach that list as mapped by trackingMapper, plus the current
 * number of lists. The fetch and click events carry only the count, with the click also carrying a
 * named event.
 */
package de.mineto.app.components.shop.favorites

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingFavoritesLists
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.models.mapper.FavoriteListOverviewItemTrackingMapper
import de.mineto.domain.productsfavlist.ProductsFavListModel
import de.mineto.presentation.favlists.FavListsOverviewTracker

import javax.inject.Inject

class FavListsOverviewTrackerImpl @Inject constructor(private val tracker: Tracker,
                                                      private val trackingMapper: FavoriteListOverviewItemTrackingMapper)
    : FavListsOverviewTracker {
    /**
     * Records the page view once lists are fetched. The size goes into TrackingFavoritesLists, the
     * same payload the other methods fill with listsCount.
     */
    override fun trackFavoriteListsFetch(listSize: Int) {
        tracker.trackView(TrackingPage.create("shop:favoriten"))
                .add(TrackingFavoritesLists(listSize))
                .publish()
    }

    override fun trackFavoriteListRename(newName: String, favList: ProductsFavListModel, listsCount: Int) {
        tracker.trackFavoritesListRename(TrackingPage.create("shop:favoriten"))
                .add(trackingMapper.map(favList))
                .add(TrackingFavoritesLists(listsCount))
                .publish()
    }

    /**
     * listsCount is passed through unchanged, so the caller decides whether it counts the deleted
     * list.
     */
    override fun trackListDelete(deletedList: ProductsFavListModel, listsCount: Int) {
        tracker.trackFavoritesListDelete(TrackingPage.create("shop:favoriten"))
                .add(trackingMapper.map(deletedList))
                .add(TrackingFavoritesLists(listsCount))
                .publish()
    }

    override fun trackFavListCreation(createdList: ProductsFavListModel, listsCount: Int) {
        tracker.trackFavoritesListCreate(TrackingPage.create("shop:favoriten"))
                .add(trackingMapper.map(createdList))
                .add(TrackingFavoritesLists(listsCount))
                .publish()
    }

    /**
     * Unlike the other events, this one carries a named TrackingEvent rather than mapped list
     * data.
     */
    override fun trackNewListCreationCLick(listsCount: Int) {
        tracker.trackClick(TrackingPage.create("shop:favoriten"))
                .add(TrackingEvent("flNewList"))
                .add(TrackingFavoritesLists(listsCount))
                .publish()
    }
}
