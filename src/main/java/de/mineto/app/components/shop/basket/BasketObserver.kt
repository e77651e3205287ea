/*
 * Reacts to basket responses inside an activity. An error shows an error snack unless it comes
 * from a missing login. An offline response shows a notice and is still passed on. Every response
 * that is not an error goes to the optional callback.
 */
package de.mineto.app.components.shop.basket

import android.app.Activity
import de.mineto.app.R
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.components.auth.NotAuthorizedException
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.utils.SnackUtils
import io.reactivex.observers.DisposableObserver

class BasketObserver(
    private val activity: Activity,
    private val snackUtils: SnackUtils,
    private val onBasketAction: OnBasketAction? = null
) : DisposableObserver<ViewBasketResponse>() {

    override fun onNext(response: ViewBasketResponse) {
        // An error response ends here, so the callback never sees it; a NotAuthorizedException is
        // dropped without any message.
        if (response.isError) {
            if (response.error !is NotAuthorizedException) {
                snackUtils.showErrorSnack(activity.findViewById(android.R.id.content), R.string.basket_update_error_message)
            }
            return
        }

        if (response.isOffline) {
            snackUtils.newNoticeSnack(activity.findViewById(android.R.id.content))
                .setText(R.string.basket_offline_notice_message)
                .show()
        }

        onBasketAction?.onNextBasket(response.basket.basket)
    }

    /**
     * Completion and stream errors are both ignored; only onNext updates the UI.
     */
    override fun onComplete() { }

    override fun onError(error: Throwable) { }

    interface OnBasketAction {
        fun onNextBasket(basket: Basket)
    }
}
