/*
 * Stores an Authorization in the "Authorization" SharedPreferences as four separate keys. Each
 * read, write and remove builds on the base serializer's own bookkeeping. Write and remove call
 * the superclass first, then edit their own keys and commit asynchronously with apply().
 */
package de.mineto.app.components.auth

import android.content.SharedPreferences
import de.mineto.app.components.auth.models.Authorization
import de.mineto.app.config.AbstractPreferenceSerializer
import javax.inject.Inject
import javax.inject.Named

class AuthPreferencesSerializer @Inject constructor(@Named("Authorization") preferences: SharedPreferences) :
    AbstractPreferenceSerializer<Authorization>(preferences) {

    companion object {
        private const val PREFIX = "SERIALIZED_AUTHENTICATION"
    }

    private object Keys {
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val EXPIRATION_DATE = "expiration_date"
        const val USER_ID = "user_id"
    }

    /**
     * An Authorization is built only when the base reports a stored value. A missing expiration
     * falls back to 0 ms, which CurrentAuthProviderImpl treats as expired, so it triggers a
     * refresh.
     */
    override fun readFromPreferences(): Authorization? {
        return if (hasValue()) Authorization(
            getString(Keys.ACCESS_TOKEN), getString(Keys.REFRESH_TOKEN),
            getLong(Keys.EXPIRATION_DATE, 0), getString(Keys.USER_ID)
        )
        else null
    }

    override fun removeFromPreferences() {
        super.removeFromPreferences()
        with(getEditor()) {
            remove(Keys.ACCESS_TOKEN)
            remove(Keys.REFRESH_TOKEN)
            remove(Keys.EXPIRATION_DATE)
            remove(Keys.USER_ID)
            apply()
        }
    }

    override fun writeToPreferences(obj: Authorization) {
        super.writeToPreferences(obj)
        with(getEditor()) {
            putString(Keys.ACCESS_TOKEN, obj.accessToken)
            putString(Keys.REFRESH_TOKEN, obj.refreshToken)
            // The expiration is kept as epoch milliseconds taken from Date.time.
            putLong(Keys.EXPIRATION_DATE, obj.expirationDate.time)
            putString(Keys.USER_ID, obj.userId)
            apply()
        }
    }

    override val prefix: String = PREFIX

    override val version: Int = 1
}
