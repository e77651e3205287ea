/*
 * Dagger module that gives the graph the fragment's own View and binds the presenter interface to
 * its implementation.
 */
package de.mineto.app.components.appsettings

import dagger.Module
import dagger.Provides
import de.mineto.app.components.appsettings.presenter.AppSettingsPresenter
import de.mineto.app.components.appsettings.presenter.AppSettingsPresenterImpl
import de.mineto.app.components.appsettings.view.View

@Module
class AppSettingsModule(
    private val view: View
) {

    @Provides
    fun provideView() = view

    /**
     * Dagger builds the Impl; the cast exposes it only as the interface.
     */
    @Provides
    fun providePresenter(presenter: AppSettingsPresenterImpl) = presenter as AppSettingsPresenter
}
