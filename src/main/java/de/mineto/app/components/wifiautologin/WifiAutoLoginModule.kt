/*
 * Wires the Wi-Fi auto-login settings screen. Most providers just bind an interface to its
 * constructor-injected implementation. The view comes from the module instance, so the module must
 * be built with it before the component is created. Scoped bindings give one instance per
 * component, so the presenter, interactor, repository, local source and tracker are shared within
 * one screen's graph and recreated with the next component.
 */
package de.mineto.app.components.wifiautologin

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsLocalSource
import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsRepositoryImpl
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository
import de.mineto.local.preferences.wifiautologin.WifiAutoLoginSettingsLocalSourceImpl
import de.mineto.presentation.wifiautologin.settings.interactor.WifiAutoLoginInteractor
import de.mineto.presentation.wifiautologin.settings.interactor.WifiAutoLoginInteractorImpl
import de.mineto.presentation.wifiautologin.settings.presenter.WifiAutoLoginPresenter
import de.mineto.presentation.wifiautologin.settings.presenter.WifiAutoLoginPresenterImpl
import de.mineto.presentation.wifiautologin.settings.tracker.WifiAutoLoginTracker
import de.mineto.presentation.wifiautologin.settings.view.WifiAutoLoginView
import javax.inject.Named

@Module
class WifiAutoLoginModule(
    private val view: WifiAutoLoginView
) {
    /**
     * Returning the injected implementation lets Dagger build it with its own constructor
     * dependencies.
     */
    @Provides
    @WifiAutoLoginScope
    fun provideInteractor(interactor: WifiAutoLoginInteractorImpl): WifiAutoLoginInteractor = interactor

    @Provides
    @WifiAutoLoginScope
    fun provideView(): WifiAutoLoginView = view

    @Provides
    @WifiAutoLoginScope
    fun providePresenter(presenter: WifiAutoLoginPresenterImpl): WifiAutoLoginPresenter = presenter

    @Provides
    @WifiAutoLoginScope
    fun provideWifiAutoLoginSettingsRepository(repository: WifiAutoLoginSettingsRepositoryImpl): WifiAutoLoginSettingsRepository = repository

    @Provides
    @WifiAutoLoginScope
    fun provideWifiAutoLoginSettingsLocalSource(source: WifiAutoLoginSettingsLocalSourceImpl): WifiAutoLoginSettingsLocalSource = source

    /**
     * Unscoped, so each injection asks the context again; the Named qualifier must match at the
     * injection site, and MODE_PRIVATE keeps the file private to this app.
     */
    @Provides
    @Named("WIFI_AUTO_LOGIN_SETTINGS")
    fun provideWifiAutoLoginSettingsPreferences(context: Context): SharedPreferences = context.getSharedPreferences("WIFI_AUTO_LOGIN_SETTINGS", Context.MODE_PRIVATE)

    /**
     * Binds the app-side tracker so that the presentation layer depends only on its interface.
     */
    @Provides
    @WifiAutoLoginScope
    fun provideTracker(tracker: WifiAutoLoginTrackerImpl): WifiAutoLoginTracker = tracker
}
