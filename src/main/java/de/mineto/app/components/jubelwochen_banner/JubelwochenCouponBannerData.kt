package de.mineto.app.components.jubelwochen_banner

/**
 * Represents data gained from the Jubelwochen campaign banner remote config.
 */
class JubelwochenCouponBannerData
