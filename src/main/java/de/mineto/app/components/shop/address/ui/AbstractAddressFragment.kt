package de.mineto.app.components.shop.address.ui

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import de.mineto.app.R
import de.mineto.app.utils.SoftInputUtils

// Falls back to "DE" when no supported country has the given name
internal fun AbstractAddressFragment<*>.findCountryCodyByName(countryName: String?): String =
    supportedCountries.firstOrNull { it.countryName == countryName }?.countryCode ?: "DE"

/**
 * Same lookup as above, reversed: a null or unmatched code yields the default country string
 * resource.
 */
internal fun AbstractAddressFragment<*>.findCountryNameByCode(countryCode: String?): String =
    supportedCountries.firstOrNull { it.countryCode == countryCode }?.countryName
        ?: getString(R.string.address_country_default)

/**
 * Hides the keyboard and takes focus before opening the list. A null context skips only the hide
 * step.
 */
internal fun AppCompatAutoCompleteTextView.showDropDownFixed() {
    context?.let { SoftInputUtils.hideKeyboard(it, this) }
    requestFocus()
    showDropDown()
}
