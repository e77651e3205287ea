package de.mineto.app.components.scannercampaign

/**
 * Holds the config url, passed on as the banner deeplink.
 */
data class ScannerCouponBannerData(val deeplink: String)
