/*
 * Contract for fetching benefits and the benefits coupon as mapped domain models, each delivered
 * once through a Single.
 */
package de.mineto.app.data.benefits.remote

import de.mineto.app.data.models.benefits.internal.Benefits
import de.mineto.app.data.models.benefits.internal.BenefitsCouponResult
import io.reactivex.Single

interface BenefitsRemote {

    fun getBenefits(appId: String?, loyaltyId: String?): Single<Benefits>

    fun getCoupon(appId: String?): Single<BenefitsCouponResult>

}
