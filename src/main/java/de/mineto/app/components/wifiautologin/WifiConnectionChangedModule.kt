/*
 * Wires the connection-change handling behind ConnectionChangedReceiver. Interactor, presenter and
 * repository interfaces map to their injected implementations, one instance per component. Only
 * the remote source is chosen at runtime, by Android API level. The repository receives whichever
 * remote source was chosen through its interface.
 */
package de.mineto.app.components.wifiautologin

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import dagger.Module
import dagger.Provides
import de.mineto.app.api.wifiautologin.WifiAutoLoginConnectionRemoteApi23Impl
import de.mineto.app.api.wifiautologin.WifiAutoLoginConnectionRemoteStub
import de.mineto.app.extensions.connectivityManager
import de.mineto.data.wifiautologin.repository.WifiAutoLoginConnectionRemoteSource
import de.mineto.data.wifiautologin.repository.WifiAutoLoginConnectionRepositoryImpl
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginConnectionRepository
import de.mineto.presentation.wifiautologin.connection.interactor.WifiConnectionChangedInteractor
import de.mineto.presentation.wifiautologin.connection.interactor.WifiConnectionChangedInteractorImpl
import de.mineto.presentation.wifiautologin.connection.presenter.WifiConnectionChangedPresenter
import de.mineto.presentation.wifiautologin.connection.presenter.WifiConnectionChangedPresenterImpl

@Module
class WifiConnectionChangedModule {

    @Provides
    @WifiConnectionScope
    fun provideInteractor(interactor: WifiConnectionChangedInteractorImpl): WifiConnectionChangedInteractor = interactor

    @Provides
    @WifiConnectionScope
    fun providePresenter(presenter: WifiConnectionChangedPresenterImpl): WifiConnectionChangedPresenter = presenter

    @Provides
    @WifiConnectionScope
    fun provideWifiAutoLoginConnectionRepository(repository: WifiAutoLoginConnectionRepositoryImpl): WifiAutoLoginConnectionRepository = repository

    /**
     * The ConnectivityManager is always resolved, even on older devices where the stub ignores it.
     */
    @Provides
    @WifiConnectionScope
    fun provideWifiAutoLoginConnectionRemoteSource(connectivityManager: ConnectivityManager): WifiAutoLoginConnectionRemoteSource =
        when {
            // Below API 23 (M) a stub is used; from M on, the Api23 implementation receives the
            // ConnectivityManager.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> WifiAutoLoginConnectionRemoteStub()
            else -> WifiAutoLoginConnectionRemoteApi23Impl(connectivityManager)
        }

    /**
     * Unscoped; each request goes through the context extension.
     */
    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager = context.connectivityManager()
}
