/*
 * Wraps the SharedPreferences bound under the name "Authorization" in the BasePreferences helper,
 * passing them through Preconditions.checkNotNull first.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import de.mineto.app.utils.Preconditions;

import javax.inject.Inject;
import javax.inject.Named;

public class AuthPreferences extends BasePreferences {

    public static final String NAME = "Authorization";

    @Inject
    public AuthPreferences(@Named(NAME) SharedPreferences preferences) {
        super(Preconditions.checkNotNull(preferences));
    }
}
