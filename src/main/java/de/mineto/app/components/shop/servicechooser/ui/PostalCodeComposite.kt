/*
 * Lets a fragment read a postal code from its arguments; newBundle stores it under a private key,
 * and postalCode reads it back.
 */
package de.mineto.app.components.shop.servicechooser.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import de.mineto.app.utils.BundleUtils

interface PostalCodeComposite {

    val fragment: Fragment

    val postalCode: String get() = fragment.arguments?.getString(BUNDLE_KEY_POSTAL_CODE)
        ?: BundleUtils.missingBundleData(BUNDLE_KEY_POSTAL_CODE)

    companion object {

        // Capacity is one more than additionalCapacity, so a caller adding two more entries passes
        // 2 and gets a Bundle sized for 3.
        fun newBundle(postalCode: String, additionalCapacity: Int = 0): Bundle = with(Bundle(additionalCapacity + 1)) {
            putString(BUNDLE_KEY_POSTAL_CODE, postalCode)
            this
        }

        private const val BUNDLE_KEY_POSTAL_CODE = "BUNDLE_KEY_POSTAL_CODE"
    }
}
