package de.mineto.app.components.shop.basket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.mineto.app.utils.NetworkUtils
import javax.inject.Inject

/**
 * Tells the active basket controller whether a network is available, on every connectivity
 * change while an activity has it registered.
 */
class NetworkChangeBroadcastReceiver @Inject constructor(
    private val basketControllerProvider: BasketControllerProvider
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        basketControllerProvider.basketController.hasActiveNetwork = NetworkUtils.hasActiveNetwork(context)
    }
}
