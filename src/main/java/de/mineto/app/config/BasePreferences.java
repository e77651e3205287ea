package de.mineto.app.config;

import android.content.SharedPreferences;

/**
 * Holds the SharedPreferences file a preferences class reads and writes.
 */
public abstract class BasePreferences {

    private final SharedPreferences sharedPreferences;

    protected BasePreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    protected SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
