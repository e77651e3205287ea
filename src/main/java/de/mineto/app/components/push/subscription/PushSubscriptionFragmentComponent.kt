/*
 * Subcomponent that inherits the parent component's bindings and adds PushSubscriptionModule to
 * inject the subscription fragment.
 */
package de.mineto.app.components.push.subscription

import dagger.Subcomponent

import de.mineto.app.components.push.subscription.view.PushSubscriptionFragment

@Subcomponent(modules = [PushSubscriptionModule::class])
interface PushSubscriptionFragmentComponent {
    fun inject(fragment: PushSubscriptionFragment)
}
