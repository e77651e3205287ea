/*
 * Dagger module that binds the consent delegate and settings processor interfaces to their Impl
 * classes, so anyone injecting an interface receives the Impl, which Dagger must be able to
 * construct.
 */
package de.mineto.app.consent.di

import dagger.Binds
import dagger.Module

import de.mineto.app.consent.ConsentManagementDelegate
import de.mineto.app.consent.ConsentManagementDelegateImpl
import de.mineto.app.consent.ConsentManagementSettingsProcessor
import de.mineto.app.consent.ConsentManagementSettingsProcessorImpl

@Module
interface ConsentManagementModule
{
    @Binds
    fun provideConsentManagementDelegate(impl: ConsentManagementDelegateImpl): ConsentManagementDelegate

    @Binds
    fun provideConsentManagementSettingsProcessor(impl : ConsentManagementSettingsProcessorImpl): ConsentManagementSettingsProcessor
}
