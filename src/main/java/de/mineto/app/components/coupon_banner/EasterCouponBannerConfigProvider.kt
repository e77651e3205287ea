/*
 * Exposes a stream of Easter coupon banner results, each carrying either data or a failure.
 */
package de.mineto.app.components.coupon_banner

import io.reactivex.Flowable
import kotlin.Result

interface EasterCouponBannerConfigProvider {
    val campaignData: Flowable<Result<EasterCouponBannerData>>
}
