/*
 * Keeps the campaign show flag in a named SharedPreferences file, returning true until false is
 * written.
 */
package de.mineto.app.components.recipescampaign

import android.content.SharedPreferences

import de.mineto.app.config.BasePreferences

import javax.inject.Inject
import javax.inject.Named

internal class RecipesAppCampaignPreferences @Inject constructor(
    @Named(NAME)
    private val sharedPrefs: SharedPreferences
) : BasePreferences(sharedPrefs) {

    var show: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOW, true)
        set(value) {
            // apply persists asynchronously, but later reads already see the new value.
            sharedPreferences.edit().putBoolean(KEY_SHOW, value).apply()
        }

    companion object {
        const val NAME = "RECIPES_APP_CAMPAIGN"

        const val KEY_SHOW = "show"
    }
}
