/*
 * Holds the remote banner settings: the target URL and whether the banner shows.
 */
package de.mineto.app.components.scannercampaign

internal data class ScannerBannerConfig(val url: String, val enabled: Boolean)
