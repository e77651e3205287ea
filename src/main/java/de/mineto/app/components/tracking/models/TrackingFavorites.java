/*
 * Holds a favorites list's id, name and product count as non-null strings and hands them to
 * tracking as a map under three fixed keys. Instances come either from the constructor or from
 * createFromFavoritesDetailList, which derives the count from the list's line items.
 */
package de.mineto.app.components.tracking.models;

import de.mineto.app.api.models.shop.favorites.FavoriteList;
import de.mineto.app.utils.Preconditions;
import de.mineto.domain.tracking.TrackingObject;

import java.util.HashMap;
import java.util.Map;

public class TrackingFavorites implements TrackingObject {

    private static final String KEY_ID = "favlist.id";
    private static final String KEY_NAME = "favlist.name";
    private static final String KEY_NR_OF_PRODUCTS = "favlist.nrOfProducts";

    private final String mId;
    private final String mName;
    /**
     * Kept as a string so toMap can put it into the string map unchanged.
     */
    private final String mNrOfProducts;

    public TrackingFavorites(String id, String name, String nrOfProducts) {
        mId = Preconditions.checkNotNull(id);
        mName = Preconditions.checkNotNull(name);
        mNrOfProducts = Preconditions.checkNotNull(nrOfProducts);
    }

    @Override
    public Map<String, String> toMap() {
        // Sized for the three entries added below.
        Map<String, String> map = new HashMap<>(3);
        map.put(KEY_ID, mId);
        map.put(KEY_NAME, mName);
        map.put(KEY_NR_OF_PRODUCTS, mNrOfProducts);
        // A new map is built on every call, so a caller that changes it does not alter this object
        // or later results.
        return map;
    }

    /**
     * This result does not hold information about the articles and prices of the favorites list
     *
     * @param favorites the favorites list
     *
     * @return the tracking object
     */
    public static TrackingFavorites createFromFavoritesDetailList(FavoriteList favorites) {
        // Rejects a null list before any getter is called on it.
        Preconditions.checkNotNull(favorites);
        // The count is the number of line items, so a list with 4 items yields "4"; the id and
        // name still pass through the constructor's null checks.
        return new TrackingFavorites(
                favorites.getId(), favorites.getName(), String.valueOf(favorites.getLineItems().size()));
    }
}
