/*
 * Returns the coupon as a Single straight from BenefitsRepository, with no logic of its own.
 */
package de.mineto.app.components.benefits.usecases

import de.mineto.app.data.benefits.BenefitsRepository
import de.mineto.app.data.models.coupons.internal.Coupon

import io.reactivex.Single

import javax.inject.Inject

class GetCouponUseCase @Inject constructor(private val repository: BenefitsRepository) {

    operator fun invoke(): Single<Coupon> = repository.getCoupon()
}
