/*
 * Supplies the Dagger bindings for the boot-completed screen: it maps the interactor, presenter,
 * WiFi auto-login repository and local-source interfaces to their implementations. It also exposes
 * the view passed in when it is constructed, and provides a private SharedPreferences file for the
 * WiFi auto-login settings. Context is not provided here, so it comes from the
 * ApplicationComponent dependency.
 */
package de.mineto.app

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsLocalSource
import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsRepositoryImpl
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository
import de.mineto.local.preferences.wifiautologin.WifiAutoLoginSettingsLocalSourceImpl
import de.mineto.presentation.bootcompleted.interactor.BootCompletedInteractor
import de.mineto.presentation.bootcompleted.interactor.BootCompletedInteractorImpl
import de.mineto.presentation.bootcompleted.presenter.BootCompletedPresenter
import de.mineto.presentation.bootcompleted.presenter.BootCompletedPresenterImpl
import de.mineto.presentation.bootcompleted.view.BootCompletedView

import javax.inject.Named

/**
 * The view is fixed at construction, so each component built with a new module instance injects
 * that module's own view.
 */
@Module
class BootCompletedModule(private val view: BootCompletedView) {

    @Provides
    fun provideInteractor(interactor: BootCompletedInteractorImpl): BootCompletedInteractor {
        return interactor
    }

    @Provides
    fun provideView(): BootCompletedView {
        return view
    }

    @Provides
    fun providePresenter(presenter: BootCompletedPresenterImpl): BootCompletedPresenter {
        return presenter
    }

    @Provides
    fun provideWifiAutoLoginSettingsRepository(repository: WifiAutoLoginSettingsRepositoryImpl): WifiAutoLoginSettingsRepository {
        return repository
    }

    @Provides
    fun provideWfinAutoLoginSettingsLocalSource(source: WifiAutoLoginSettingsLocalSourceImpl): WifiAutoLoginSettingsLocalSource {
        return source
    }

    /**
     * Only injection points qualified with this same name receive this preferences file;
     * MODE_PRIVATE limits the file to this app.
     */
    @Provides
    @Named("WIFI_AUTO_LOGIN_SETTINGS")
    fun provideWifiAutoLoginSettingsPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("WIFI_AUTO_LOGIN_SETTINGS", Context.MODE_PRIVATE)
    }

}
