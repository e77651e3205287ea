/*
 * Exposes banner data as a stream of success-or-failure results.
 */
package de.mineto.app.components.scannercampaign

import io.reactivex.Flowable

import kotlin.Result

interface ScannerBannerConfigProvider {
    val campaignData: Flowable<Result<ScannerCouponBannerData>>
}
