/*
 * Keeps a single offer end timestamp as a string in the SharedPreferences bound under the name
 * "OFFER_DURATION", with methods to read, store and remove it.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import de.mineto.app.utils.Preconditions;

import javax.inject.Inject;
import javax.inject.Named;

public class OfferDurationPreferences extends BasePreferences {

    public static final String NAME = "OFFER_DURATION";

    private static final String PREF_OFFER_UNTIL_TIMESTAMP = "PREF_OFFER_UNTIL_TIMESTAMP";

    @Inject
    public OfferDurationPreferences(@Named(NAME) SharedPreferences preferences) {
        super(Preconditions.checkNotNull(preferences));
    }

    /**
     * Returns null if no timestamp has been stored or it has been cleared.
     */
    public String getPrefOfferUntilTimestamp() {
        return getSharedPreferences().getString(PREF_OFFER_UNTIL_TIMESTAMP, null);
    }

    public void setOfferUntilTimestamp(String until) {
        Preconditions.checkNotNull(until);

        // apply() updates the in-memory value at once and writes to disk in the background, so an
        // immediate read already sees the new value.
        getSharedPreferences()
                .edit()
                .putString(PREF_OFFER_UNTIL_TIMESTAMP, until)
                .apply();
    }

    /**
     * Removing the key makes the getter return null again.
     */
    public void clearOfferUntilTimestamp() {
        getSharedPreferences()
                .edit()
                .remove(PREF_OFFER_UNTIL_TIMESTAMP)
                .apply();
    }
}
