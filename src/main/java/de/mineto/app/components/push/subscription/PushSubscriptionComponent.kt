/*
 * Dagger component for the push subscription screen. It depends on ActivityComponent, takes the
 * subscription type as a bound instance, injects the activity and creates fragment subcomponents.
 */
package de.mineto.app.components.push.subscription

import dagger.BindsInstance
import dagger.Component

import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenter
import de.mineto.app.components.push.subscription.view.PushSubscriptionActivity
import de.mineto.app.inject.components.ActivityComponent

@Component(dependencies = [
    ActivityComponent::class
])
interface PushSubscriptionComponent {

    /**
     * Each call creates a new subcomponent whose module carries that fragment's view.
     */
    fun fragmentComponent(module: PushSubscriptionModule): PushSubscriptionFragmentComponent

    fun inject(activity: PushSubscriptionActivity)

    @Component.Builder
    interface Builder {

        fun build(): PushSubscriptionComponent

        // Must be called before build(), because Dagger's build() throws if a component dependency
        // is missing.
        fun dependency(activityComponent: ActivityComponent): Builder

        @BindsInstance
        fun type(type: PushSubscriptionPresenter.SubscriptionType): Builder
    }
}
