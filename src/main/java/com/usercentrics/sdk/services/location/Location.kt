/*
 * Holds the user's country, resolved once when createAndResolveCountry builds the instance,
 * because the constructor is private. A valid cache entry is used first unless noCacheFlag is set.
 * If that leaves the country without values, it is fetched through UserCountryApi, then mapped,
 * stored and cached. userCountry keeps the empty default until the fetch's onSuccess assigns it.
 * The isUserIn checks read whatever value is current at call time.
 */
package com.usercentrics.sdk.services.location

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.json.JsonFactory
import com.usercentrics.sdk.core.time.ITimeMachine
import com.usercentrics.sdk.models.location.Constants
import com.usercentrics.sdk.models.location.CountryData
import com.usercentrics.sdk.models.location.UserCountry
import com.usercentrics.sdk.services.api.UserCountryApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.tryToDecodeFromString

internal class Location private constructor(
    private val locationApi: UserCountryApi,
    private val storage: DeviceStorage,
    private val noCacheFlag: Boolean,
    private val logger: UsercentricsLogger,
    private val timeMachine: ITimeMachine
) {
    var userCountry: UserCountry = UserCountry()
        private set

    private val json = JsonFactory.create()

    /**
     * Nothing in this class runs resolveCountry again after a reset, so the country stays empty.
     */
    fun resetInstance() {
        userCountry = UserCountry()
    }

    private fun resolveCountry() {
        // The cache is read only while isObjectWithValues is false, so a country that already has
        // values is never overwritten from the cache.
        if (!userCountry.isObjectWithValues() && !noCacheFlag) {
            storage.getCache(USER_COUNTRY_CACHE)
                ?.takeIf { it.isValid(timeMachine.now()) }
                ?.let {
                    logger.debug("Using cached user country")

                    val userCountryFromCache: UserCountry? =
                        tryToDecodeFromString(json, UserCountry.serializer(), it.content, logger)
                    // A failed decode leaves an empty UserCountry, which sends the code on to the
                    // API fetch below.
                    userCountry = userCountryFromCache ?: UserCountry()
                }
        }

        // Get from API
        if (!userCountry.isObjectWithValues()) {
            // On error the message is only logged and userCountry keeps its previous value.
            locationApi.fetchUserCountry(
                onSuccess = { response ->
                    userCountry = mapUserCountry(response.clientLocation)

                    if (!noCacheFlag) {
                        // The cache holds the mapped UserCountry, not the raw CountryData, which
                        // lets resolveCountry decode it with the same serializer.
                        storage.saveCache(
                            USER_COUNTRY_CACHE,
                            json.encodeToString(UserCountry.serializer(), userCountry)
                        )
                    }
                },
                onError = { error ->
                    logger.error(error.message)
                }
            )
        }
    }

    private fun mapUserCountry(userCountryResponse: CountryData): UserCountry {
        return UserCountry(
            code = userCountryResponse.countryCode,
            name = userCountryResponse.countryName,
            regionCode = userCountryResponse.regionCode
        )
    }

    fun isUserInEU(): Boolean {
        // Returns false while no code is resolved; the code is upper-cased before the
        // lookup.
        return userCountry.code?.let { Constants.EU_COUNTRIES.contains(it.toUpperCase()) } ?: false
    }

    fun isUserInUS(): Boolean {
        // Unlike the EU check, this comparison is case-sensitive, so a code of "us" returns false.
        return userCountry.code == "US"
    }

    fun isUserInCalifornia(): Boolean {
        // Both fields must match exactly; a regionCode of "CA" outside the US returns false.
        return userCountry.code == "US" && userCountry.regionCode == "CA"
    }

    companion object {
        const val USER_COUNTRY_CACHE = "user_country"

        fun createAndResolveCountry(
            locationApi: UserCountryApi,
            storage: DeviceStorage,
            noCacheFlag: Boolean,
            logger: UsercentricsLogger,
            timeMachine: ITimeMachine
        ): Location {
            // also runs the resolution before the instance is returned, so callers never hold an
            // instance that has not attempted it.
            return Location(locationApi, storage, noCacheFlag, logger, timeMachine)
                .also { it.resolveCountry() }
        }
    }
}
