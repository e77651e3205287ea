/*
 * Reads the URL string stored under BUNDLE_KEY_URL, or null when the extras or that key are
 * absent.
 */
package de.mineto.app.components.shop.campaign

import android.content.Intent
import de.mineto.app.components.shop.campaign.Constants.BUNDLE_KEY_URL

fun Intent.getUrl() = extras?.getString(BUNDLE_KEY_URL)
