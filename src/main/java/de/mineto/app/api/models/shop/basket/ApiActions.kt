/*
 * Pairs a list of basket actions with a version number; Builder fixes the version up front.
 */
package de.mineto.app.api.models.shop.basket

data class ApiActions(val actions: List<ApiAction>, val version: Long) {

    class Builder(private val version: Long)  {

        private val actions = mutableListOf<ApiAction>()

        fun build() = ApiActions(actions, version)
    }
}
