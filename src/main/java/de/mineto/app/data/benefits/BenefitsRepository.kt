/*
 * Declares benefits data access as RxJava Singles; getBenefits takes an online flag, and the other
 * methods work on one benefit or on the coupon.
 */
package de.mineto.app.data.benefits

import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.app.data.models.coupons.internal.Coupon

import io.reactivex.Single

/**
 * Benefits API interface
 */

interface BenefitsRepository {
    fun getBenefits(isOnline: Boolean): Single<List<Benefit>>
    fun getBenefit(id: String): Single<Benefit>
    fun updateBenefit(benefit: Benefit): Single<Benefit>
    fun getCoupon(): Single<Coupon>
}
