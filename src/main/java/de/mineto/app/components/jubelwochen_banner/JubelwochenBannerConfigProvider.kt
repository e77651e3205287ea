/*
 * Exposes the banner campaign as a stream of results and as a synchronous read of the latest one.
 */
package de.mineto.app.components.jubelwochen_banner

import io.reactivex.Flowable

import kotlin.Result

interface JubelwochenBannerConfigProvider {
    val campaignData: Flowable<Result<JubelwochenCouponBannerData>>
    fun getCachedData(): Result<JubelwochenCouponBannerData>
}
