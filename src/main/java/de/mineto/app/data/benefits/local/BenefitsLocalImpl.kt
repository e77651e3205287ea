/*
 * Caches benefits in SharedPreferences: the benefit list and the coupon are stored as Moshi JSON
 * strings, and the meta data as two plain string entries. Every method wraps its work in
 * Single.fromCallable, so nothing reads or writes until the Single is subscribed. The update
 * methods first read the cached list through getBenefits, merge it in memory, then write the whole
 * list back through saveBenefits. Writes use apply(), so the in-memory preferences change at once
 * while the disk write finishes in the background.
 */
package de.mineto.app.data.benefits.local

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.app.data.models.benefits.internal.BenefitsMeta
import de.mineto.app.data.models.coupons.internal.Coupon
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class BenefitsLocalImpl @Inject constructor(
    @Named(NAME) private val sharedPrefs: SharedPreferences,
    private val moshi: Moshi,
) : BenefitsLocal {

    /**
     * The result keeps only ids present in newBenefits, and cached entries missing from it are
     * dropped; e.g. cached [A1, B] and new [A2, C] gives [A1, C].
     */
    override fun updateBenefits(newBenefits: List<Benefit>): Single<List<Benefit>> =
        getBenefits().flatMap { cachedBenefits ->
            // an already cached benefit takes precedence over the newly provided one
            val updatedBenefits = newBenefits.map { newBenefit ->
                cachedBenefits.find { it.id == newBenefit.id } ?: newBenefit
            }

            saveBenefits(updatedBenefits)
        }

    /**
     * A missing key gives an empty list, and so does a null result from fromJson, through orEmpty.
     */
    override fun getBenefits(): Single<List<Benefit>> =
        Single.fromCallable {
            sharedPrefs.getString(PREF_KEY_CACHED_BENEFITS, null)
                ?.let { benefitsListAdapter.fromJson(it) }
                .orEmpty()
        }

    /**
     * Only replaces an entry already cached; an unknown id leaves the list unchanged, and then
     * first throws NoSuchElementException, which the Single emits as an error.
     */
    override fun updateBenefit(newBenefit: Benefit): Single<Benefit> =
        getBenefits().flatMap { cachedBenefits ->
            val updatedBenefits = cachedBenefits.map { cachedBenefit ->
                if (cachedBenefit.id == newBenefit.id) newBenefit else cachedBenefit
            }

            saveBenefits(updatedBenefits).map { benefits ->
                benefits.first { it.id == newBenefit.id }
            }
        }

    override fun getBenefit(id: String): Single<Benefit> =
        getBenefits().flatMap { benefits ->
            Single.just(
                benefits.find { it.id == id },
            )
        }

    /**
     * The coupon is fully replaced, and the same instance is emitted.
     */
    override fun saveCoupon(coupon: Coupon): Single<Coupon> =
        Single.fromCallable {
            val couponJson = couponAdapter.toJson(coupon)

            sharedPrefs.edit()
                .putString(PREF_KEY_COUPON, couponJson)
                .apply()

            coupon
        }

    override fun getCoupon(): Single<Coupon> =
        Single.fromCallable {
            // With no stored coupon, a default Coupon is emitted instead of an error.
            sharedPrefs.getString(PREF_KEY_COUPON, null)
                ?.let { couponAdapter.fromJson(it) }
                ?: Coupon("", "", "", "")
        }

    override fun saveBenefitsMeta(benefitsMeta: BenefitsMeta): Single<BenefitsMeta> =
        Single.fromCallable {
            sharedPrefs.edit()
                .putString(PREF_KEY_APP_ID, benefitsMeta.appId)
                .putString(PREF_KEY_LOYALTY_ID, benefitsMeta.loyaltyId)
                .apply()

            benefitsMeta
        }

    override fun getBenefitsMeta(): Single<BenefitsMeta> =
        Single.fromCallable {
            // Each field is null when its key was never saved.
            BenefitsMeta(
                appId = sharedPrefs.getString(PREF_KEY_APP_ID, null),
                loyaltyId = sharedPrefs.getString(PREF_KEY_LOYALTY_ID, null),
            )
        }

    private fun saveBenefits(benefits: List<Benefit>): Single<List<Benefit>> =
        Single.fromCallable {
            val benefitsJson = benefitsListAdapter.toJson(benefits)

            sharedPrefs.edit()
                .putString(PREF_KEY_CACHED_BENEFITS, benefitsJson)
                .apply()

            benefits
        }

    /**
     * Built lazily on first use, so constructing this class does no Moshi work.
     */
    private val benefitsListAdapter: JsonAdapter<List<Benefit>> by lazy {
        moshi.adapter(BENEFIT_LIST_TYPE)
    }

    private val couponAdapter: JsonAdapter<Coupon> by lazy {
        moshi.adapter(Coupon::class.java)
    }

    companion object {

        /**
         * Qualifier naming the SharedPreferences instance that is injected here.
         */
        const val NAME = "BENEFITS"

        const val PREF_KEY_CACHED_BENEFITS = "PREF_KEY_CACHED_BENEFITS"
        const val PREF_KEY_COUPON = "PREF_KEY_COUPON"
        const val PREF_KEY_APP_ID = "PREF_KEY_APP_ID"
        const val PREF_KEY_LOYALTY_ID = "PREF_KEY_LOYALTY_ID"

        private val BENEFIT_LIST_TYPE = Types.newParameterizedType(
            List::class.java,
            Benefit::class.java,
        )
    }
}
