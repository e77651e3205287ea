/*
 * Builds a StationaryViewPagerAdapter for a given FragmentManager, passing in the injected context
 * and market preferences.
 */
package de.mineto.app.components.stationary.adapters

import android.content.Context

import androidx.fragment.app.FragmentManager

import de.mineto.app.config.MarketPreferences

import javax.inject.Inject

class StationaryViewPagerAdapterFactory @Inject constructor(val context: Context, val marketPreferences: MarketPreferences) {
    fun create(fragmentManager: FragmentManager) = StationaryViewPagerAdapter(fragmentManager, context, marketPreferences)
}
