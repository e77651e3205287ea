/*
 * Builds a BasketControllerLoginDecorator around the given BasketController, passing in the
 * injected CurrentAuthProvider so callers only supply the controller.
 */
package de.mineto.app.components.shop.basket

import de.mineto.app.components.auth.CurrentAuthProvider
import javax.inject.Inject

class BasketControllerLoginDecoratorFactory @Inject constructor(private val currentAuthProvider: CurrentAuthProvider) {
    fun create(controller: BasketController) = BasketControllerLoginDecorator(currentAuthProvider, controller)
}
