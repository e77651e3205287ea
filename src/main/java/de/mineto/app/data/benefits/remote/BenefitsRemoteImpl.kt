/*
 * Implements the benefits remote contract over BenefitsApi: each call checks the HTTP response for
 * an error, then maps the body into a domain model with the injected mappers.
 */
package de.mineto.app.data.benefits.remote

import de.mineto.app.api.ApiError
import de.mineto.app.data.models.benefits.external.mapper.BenefitMapper
import de.mineto.app.data.models.benefits.internal.Benefits
import de.mineto.app.data.models.benefits.internal.BenefitsCouponResult
import de.mineto.app.data.models.coupons.external.RemoteCouponResponse
import de.mineto.app.data.models.coupons.internal.mapper.CouponMapper
import io.reactivex.Single
import javax.inject.Inject

class BenefitsRemoteImpl @Inject constructor(
    private val api: BenefitsApi,
    private val benefitsMapper: BenefitMapper,
    private val toCoupon: CouponMapper
) : BenefitsRemote {

    override fun getBenefits(appId: String?, loyaltyId: String?): Single<Benefits> {
        return api.getBenefits(appId, loyaltyId)
            .map { response ->
                val errorForResponse = ApiError.getErrorForResponse(response)
                // An exception thrown inside map becomes an onError of the returned Single, so API
                // errors reach subscribers as failures.
                if (errorForResponse != null) {
                    throw errorForResponse
                }

                val benefitsList = response.body()

                // A missing body yields an empty Benefits with null ids rather than an error;
                // otherwise each remote benefit is mapped one by one and the ids come from
                // rawValues.
                benefitsList?.let {
                    Benefits(
                        it.benefits.map(benefitsMapper::invoke),
                        it.rawValue.appId,
                        it.rawValue.loyaltyId
                    )
                } ?: Benefits(emptyList(), null, null)
            }
    }

    override fun getCoupon(appId: String?): Single<BenefitsCouponResult> {
        return api.getBenefitsCoupon(appId)
            .map { response ->
                val errorForResponse = ApiError.getErrorForResponse(response)
                if (errorForResponse != null) {
                    throw errorForResponse
                }

                val remoteCoupon: RemoteCouponResponse? = response.body()

                // Unlike getBenefits, a missing coupon body fails the Single with
                // IllegalStateException.
                remoteCoupon?.let { BenefitsCouponResult(toCoupon(it.coupon)) }
                    ?: throw IllegalStateException("Error happened while loading remote coupon")
            }
    }

}
