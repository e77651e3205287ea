/*
 * Holds a user's tracking attributes and flattens them into a map of "user."-prefixed keys for a
 * TrackingObject consumer. The properties and key constants are private, so the values can only be
 * read through toMap.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

data class TrackingUser(private val userId: String,
						private val postalCode: String,
						private val status: String,
						private val type: String,
						private val birthyear: String,
						private val gender: String,
						private val hasPayback: Boolean,
						private val hasPushEnabled: Boolean,
						private val wifiAutoLogin: String,
						private val experiment: String
) : TrackingObject {

	/**
	 * The two boolean flags become "true" or "false" through string templates. All other values
	 * pass through unchanged, and each key appears exactly once.
	 */
	override fun toMap(): Map<String, String> {
		return mapOf(
				KEY_ID to userId,
				KEY_POSTCODE to postalCode,
				KEY_STATUS to status,
				KEY_TYPE to type,
				KEY_BIRTHYEAR to birthyear,
				KEY_GENDER to gender,
				KEY_PAYBACK to "$hasPayback",
				KEY_PUSH to "$hasPushEnabled",
				KEY_WIFI to wifiAutoLogin,
				KEY_EXPERIMENT to experiment
		)
	}

	private companion object {
		private const val KEY_ID = "user.id"
		private const val KEY_POSTCODE = "user.postcode"
		private const val KEY_STATUS = "user.status"
		private const val KEY_TYPE = "user.type"
		private const val KEY_BIRTHYEAR = "user.birthyear"
		private const val KEY_GENDER = "user.gender"
		private const val KEY_PAYBACK = "user.payback"
		private const val KEY_PUSH = "user.pushnotifications"
		private const val KEY_WIFI = "user.wlanautologin"
		private const val KEY_EXPERIMENT = "user.experimentGroup"
	}

}
