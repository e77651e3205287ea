/*
 * Dagger component that injects BootCompletedReceiver using ApplicationComponent bindings plus
 * BootCompletedModule.
 */
package de.mineto.app

import dagger.Component

import de.mineto.app.inject.components.ApplicationComponent

@Component(dependencies = [ApplicationComponent::class], modules = [BootCompletedModule::class])
interface BootCompletedComponent {
    fun inject(receiver: BootCompletedReceiver)
}
