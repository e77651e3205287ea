/*
 * Stores in a named SharedPreferences file whether the campaign banner may show, defaulting to
 * true.
 */
package de.mineto.app.components.shop.landingpage.banner

import android.content.SharedPreferences

import de.mineto.app.config.BasePreferences

import javax.inject.Inject
import javax.inject.Named

class ShopAppCampaignPreferences @Inject constructor(
	@Named(NAME) private val sharedPrefs: SharedPreferences
) : BasePreferences(sharedPrefs) {

	var show: Boolean
		get() = sharedPreferences.getBoolean(KEY_SHOW, true)
		set(value) = sharedPreferences.edit().putBoolean(KEY_SHOW, value).apply()

	companion object {
		const val NAME = "SHOP_APP_CAMPAIGN"
		const val KEY_SHOW = "show"
	}
}
