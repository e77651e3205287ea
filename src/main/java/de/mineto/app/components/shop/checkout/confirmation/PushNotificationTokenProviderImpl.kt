/*
 * Supplies the push token by asking the Firebase instance ID singleton on each call; the value may
 * be null before Firebase has generated one.
 */
package de.mineto.app.components.shop.checkout.confirmation

import com.google.firebase.iid.FirebaseInstanceId
import de.mineto.api.push.PushNotificationTokenProvider
import javax.inject.Inject

class PushNotificationTokenProviderImpl @Inject constructor() : PushNotificationTokenProvider {
    override fun getToken() = FirebaseInstanceId.getInstance().token
}
