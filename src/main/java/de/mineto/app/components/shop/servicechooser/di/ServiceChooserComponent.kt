/*
 * Defines the Dagger component for the service chooser screen. It combines its own module with the
 * bindings that ActivityComponent exposes, and it injects ServiceChooserActivity.
 */
package de.mineto.app.components.shop.servicechooser.di

import dagger.BindsInstance
import dagger.Component
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.presentation.shop.servicechooser.ServiceChooserView

@ServiceChooserScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [ServiceChooserModule::class]
)
interface ServiceChooserComponent {

    /**
     * build() fails unless both view() and dependency() were called first, because each is a
     * required input.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: ServiceChooserView): Builder

        fun dependency(activityComponent: ActivityComponent): Builder

        fun build(): ServiceChooserComponent
    }

    fun inject(activity: ServiceChooserActivity)
}
