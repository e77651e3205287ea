package de.mineto.app.data.benefits

import de.mineto.app.data.benefits.local.BenefitsLocal
import de.mineto.app.data.benefits.remote.BenefitsRemote
import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.app.data.models.benefits.internal.Benefits
import de.mineto.app.data.models.benefits.internal.BenefitsMeta
import de.mineto.app.data.models.coupons.internal.Coupon
import de.mineto.common.extensions.emptyToNull

import io.reactivex.Single

import javax.inject.Inject

/**
 * Benefits [BenefitsRepository] implementation
 */

class BenefitsRepositoryImpl @Inject constructor(
        /** Local benefits API implementation */
        private val local: BenefitsLocal,
        /** Remote benefits API implementation */
        private val remote: BenefitsRemote
) : BenefitsRepository {

    override fun getBenefit(id: String): Single<Benefit> {
        return local.getBenefit(id)
    }

    override fun getBenefits(isOnline: Boolean): Single<List<Benefit>> {
        return if (isOnline) { getRemoteBenefits() } else { local.getBenefits() }
    }

    override fun updateBenefit(benefit: Benefit): Single<Benefit> {
        return local.updateBenefit(benefit)
    }

    override fun getCoupon(): Single<Coupon> {
        // A stored coupon with a non-empty code is returned without a remote call. An empty stored
        // app-id is sent as null.
        return local.getCoupon()
                .flatMap { coupon ->
                    // Without a stored coupon code the coupon has to be requested remotely
                    if (coupon.code.isEmpty()) {
                        // Request the meta-data for getting the app-id
                        local.getBenefitsMeta().flatMap { benefitsMeta ->
                            // Request coupon with the stored app-id
                            getRemoteCoupon(benefitsMeta.appId.emptyToNull())
                        }
                    } else {
                        Single.just(coupon)
                    }
                }
    }

    /**
     * Request and save the benefits coupon with the given app-id.
     */
    private fun getRemoteCoupon(appId: String?): Single<Coupon> {
        // The caller gets what saveCoupon emits, not the raw remote coupon. A failed save fails
        // the whole request.
        return remote.getCoupon(appId)
                // save the received coupon
                .flatMap { benefitsCouponResult -> local.saveCoupon(benefitsCouponResult.coupon) }
    }

    /**
     * Request and save the benefits information and the saved benefits.
     */
    private fun getRemoteBenefits(): Single<List<Benefit>> {
        // Stored ids are sent with the request. The ids returned by the response are saved before
        // the benefits, so a failed meta save leaves the stored benefits unchanged.
        return local.getBenefitsMeta()
                .flatMap { benefitsMetaInitial ->
                    remote.getBenefits(benefitsMetaInitial.appId, benefitsMetaInitial.loyaltyId)
                            // save the latest meta-data for further requests
                            .flatMap { benefitsWithMeta: Benefits ->
                                local.saveBenefitsMeta(BenefitsMeta(benefitsWithMeta.appId, benefitsWithMeta.loyaltyId))
                                        .flatMap { local.updateBenefits(benefitsWithMeta.benefits) }
                            }
                }
    }
}
