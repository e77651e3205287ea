/*
 * Firebase messaging service that injects its controller when created and hands every received
 * message to it; token refreshes are only logged.
 */
package de.mineto.app.components.push

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.mineto.common.log.Logger
import javax.inject.Inject

class PushMessagingService : FirebaseMessagingService() {

    private val log = Logger(javaClass)

    @Inject
    lateinit var pushController: PushController

    override fun onCreate() {
        super.onCreate()

        // Injection has to run here, before any message is delivered, because onMessageReceived
        // reads the lateinit controller and would throw if it were unset.
        PushComponent.getPushComponent(this)
                .pushServiceComponent()
                .inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // Logs the instance ID, not the token passed in.
        log.debug("Token refresh! ID = ${firebaseInstanceId.id}")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        pushController.onMessageReceived(remoteMessage)
    }
}
