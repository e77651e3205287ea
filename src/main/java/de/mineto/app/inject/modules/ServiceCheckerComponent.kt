/*
 * Dagger component that injects ShopServiceCheckerDelegate. It reads the bindings an
 * ActivityComponent exposes and adds the main-thread scheduler, the shop service domain module and
 * the presenter binding. The builder needs both the ActivityComponent and the view before build().
 * The view is bound as an instance, so any object in this graph can inject ServiceCheckerView, and
 * ServiceCheckerPresenterImpl is supplied wherever ServiceCheckerPresenter is requested.
 */
package de.mineto.app.inject.modules

import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import de.mineto.app.components.shop.servicechooser.di.ShopServiceDomainModule
import de.mineto.app.components.shop.store.checker.ShopServiceCheckerDelegate
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.presentation.shop.servicechecker.ServiceCheckerPresenter
import de.mineto.presentation.shop.servicechecker.ServiceCheckerPresenterImpl
import de.mineto.presentation.shop.servicechecker.ServiceCheckerView

@Component(
    dependencies = [ActivityComponent::class],
    modules = [RxModule::class, ShopServiceDomainModule::class, ServiceCheckerComponent.ServiceCheckerModule::class]
)
interface ServiceCheckerComponent {

    fun inject(target: ShopServiceCheckerDelegate)

    @Component.Builder
    interface Builder {

        fun dependency(component: ActivityComponent): Builder

        @BindsInstance
        fun view(view: ServiceCheckerView): Builder

        fun build(): ServiceCheckerComponent
    }

    @Module
    abstract class ServiceCheckerModule {

        @Binds
        abstract fun presenter(source: ServiceCheckerPresenterImpl): ServiceCheckerPresenter
    }
}
