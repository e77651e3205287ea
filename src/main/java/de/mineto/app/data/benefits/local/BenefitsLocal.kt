package de.mineto.app.data.benefits.local

import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.app.data.models.benefits.internal.BenefitsMeta
import de.mineto.app.data.models.coupons.internal.Coupon
import io.reactivex.Single

/**
 * Local cache for benefits, one coupon and a BenefitsMeta. Every method returns a Single, so
 * callers choose the scheduler and get errors through onError. "Synchronize" here means
 * updateBenefits rebuilds the list from the given benefits, while updateBenefit only replaces an
 * entry that is already cached.
 */
interface BenefitsLocal {

    /**
     * get the cached benefits
     *
     * @return list of cached benefits
     */
    fun getBenefits(): Single<List<Benefit>>

    /**
     * synchronize the provided data with the cached benefits.
     *
     * @param newBenefits newly provided benefits
     * @return list of merged benefits
     */
    fun updateBenefits(newBenefits: List<Benefit>): Single<List<Benefit>>

    /**
     * synchronize the provided benefit with the cached benefit. This method is the counterpart of
     * #updateBenefits for a single benefit.
     *
     * @param newBenefit new benefit to merge in the list.
     * @return single new benefit
     */
    fun updateBenefit(newBenefit: Benefit): Single<Benefit>

    /**
     * get a benefit from the cache. The search is perform by comparing the ID.
     *
     * @param id id to search for
     * @return matching benefit
     */
    fun getBenefit(id: String): Single<Benefit>

    /**
     * save or update a coupon in the cache.
     *
     * @param coupon coupon object
     * @return saved coupon
     */
    fun saveCoupon(coupon: Coupon): Single<Coupon>

    /**
     * get a coupon from the cache.
     *
     * @return cached coupon
     */
    fun getCoupon(): Single<Coupon>

    /**
     * save a [BenefitsMeta] object in the cache.
     *
     * @return BenefitsMeta
     */
    fun saveBenefitsMeta(benefitsMeta: BenefitsMeta): Single<BenefitsMeta>

    /**
     * get a [BenefitsMeta] object from the cache.
     *
     * @return cached BenefitsMeta
     */
    fun getBenefitsMeta(): Single<BenefitsMeta>
}
