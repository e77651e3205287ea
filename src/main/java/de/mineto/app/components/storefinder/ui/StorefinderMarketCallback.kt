/*
 * Lets the host learn that a market was picked in the store finder.
 */
package de.mineto.app.components.storefinder.ui

interface StorefinderMarketCallback {

    fun onMarketSelected()
}
