/*
 * Tags a ViewBasket with a SUCCESS, ERROR or OFFLINE outcome; callers build it through the
 * companion factories and read the outcome through the is-flags, since the type is private.
 */
package de.mineto.app.components.shop.basket.models

data class ViewBasketResponse(
    private val type: Type,
    val basket: ViewBasket,
    val error: Throwable? = null
) {
    enum class Type {
        SUCCESS,
        ERROR,
        OFFLINE
    }

    val trackingData
        get() = basket.trackingData

    val isSuccess
        get() = type == Type.SUCCESS

    val isError
        get() = type == Type.ERROR

    val isOffline
        get() = type == Type.OFFLINE

    companion object {
        fun success(basket: ViewBasket) = ViewBasketResponse(Type.SUCCESS, basket)
        /**
         * The only factory that sets error; the other two leave it null.
         */
        fun error(basket: ViewBasket, error: Throwable) =
            ViewBasketResponse(Type.ERROR, basket, error)

        fun offline(basket: ViewBasket) = ViewBasketResponse(Type.OFFLINE, basket)
    }
}
