/*
 * Persists the pickup info dialog state as an integer in its own preferences file and exposes it
 * as the domain State through PickupInfoLayerStorage. On construction it converts a legacy boolean
 * key into the integer key, so every read after creation sees only the new format.
 */
package de.mineto.app.config

import android.content.SharedPreferences
import de.mineto.domain.shop.infolayer.PickupInfoLayerStorage
import de.mineto.domain.shop.infolayer.State
import javax.inject.Inject
import javax.inject.Named

class InfoLayerPreferences @Inject constructor(@Named(NAME) prefs: SharedPreferences) :
        BasePreferences(prefs), PickupInfoLayerStorage {

    companion object {
        const val NAME = "INFOLAYER"
        private const val pickupKey = "PREF_STATE_PICKUP_INFO_DIALOG"
    }

    init {
        migratePickUpInfoDialogState()
    }

    fun readState(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun saveState(key: String, state: Int) {
        sharedPreferences.edit().putInt(key, state).apply()
    }

    /**
     * A legacy true (ignore the dialog) becomes 1 xor 1 = 0, which is AlreadyShown, and false
     * becomes 1, which is ShouldBeShown; the old key is then removed, so the conversion happens
     * only once.
     */
    private fun migratePickUpInfoDialogState() {
        if (sharedPreferences.contains("PREF_IGNORE_PICKUP_INFO_DIALOG")) {
            val stateNum = if (sharedPreferences.getBoolean("PREF_IGNORE_PICKUP_INFO_DIALOG", false)) 1 else 0
            sharedPreferences.edit()
                    .putInt(pickupKey, stateNum xor 1)
                    .remove("PREF_IGNORE_PICKUP_INFO_DIALOG")
                    .apply()
        }
    }

    override var pickupState: State
        get() = readState(key = pickupKey, defaultValue = -1).let {
            when (it) {
                0 -> State.AlreadyShown
                1 -> State.ShouldBeShown
                else -> State.NeverShown
            }
        }
        set(value) = saveState(key = pickupKey, state = when (value) {
            State.AlreadyShown -> 0
            State.ShouldBeShown -> 1
            State.NeverShown -> -1
        })

}
