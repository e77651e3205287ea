/*
 * Builds the Dagger component that supplies the push service's injector, taking its bindings from
 * the application's component.
 */
package de.mineto.app.components.push

import android.content.Context
import dagger.Component
import de.mineto.app.ReweApp
import de.mineto.app.inject.components.ApplicationComponent

@Component(
    dependencies = [ApplicationComponent::class]
)
interface PushComponent {
    fun pushServiceComponent(): PushServiceComponent

    companion object {

        /**
         * Casts the application context to ReweApp, so any other Application class throws
         * ClassCastException; each call builds a fresh component.
         */
        fun getPushComponent(context: Context): PushComponent {
            return DaggerPushComponent.builder()
                .applicationComponent((context.applicationContext as ReweApp).component)
                .build()
        }
    }
}
