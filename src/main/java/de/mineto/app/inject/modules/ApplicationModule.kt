/*
 * Root Dagger module of the application graph: it holds the app instance, pulls in the listed
 * modules and provides app-wide objects. Application, Context, ContentResolver and
 * SystemTimeProvider are @Singleton, so there is one per component. Moshi, AccountManager,
 * TypefaceUtils and BasketController have no scope, so each injection calls their method again.
 */
package de.mineto.app.inject.modules

import android.accounts.AccountManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import de.mineto.app.ReweApp
import de.mineto.app.api.MobileApiModule
import de.mineto.app.api.models.shop.basket.BasketActionAdapter
import de.mineto.app.api.models.shop.basket.BasketApiActionAdapter
import de.mineto.app.api.models.shop.basket.BasketMotivationStateAdapter
import de.mineto.app.api.requests.shop.favorites.FavoritesApiActionAdapter
import de.mineto.app.bootstrap.AppStartupIndicator
import de.mineto.app.bootstrap.AppStartupIndicatorImpl
import de.mineto.app.bootstrap.BootstrapModule
import de.mineto.app.components.auth.AuthModule
import de.mineto.app.components.shop.ShopModule
import de.mineto.app.components.shop.basket.BasketController
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.user.UserModule
import de.mineto.app.config.PreferencesModule
import de.mineto.app.models.ModelsModule
import de.mineto.app.utils.SystemTimeProvider
import de.mineto.app.utils.SystemTimeProviderImpl
import de.mineto.app.utils.TypefaceUtils
import de.mineto.app.utils.UtilsModule
import de.mineto.app.utils.version.VersionModule
import javax.inject.Singleton

/**
 * Modules listed here are included in every component that installs this one, so their bindings
 * need no separate registration.
 */
@Module(
        includes = [
            FirebaseModule::class,
            MobileApiModule::class,
            PreferencesModule::class,
            GoogleServicesModule::class,
            SecurityModule::class,
            LocalDatabaseModule::class,
            BootstrapModule::class,
            AuthModule::class,
            UserModule::class,
            ShopModule::class,
            ModelsModule::class,
            TrackingModule::class,
            UtilsModule::class,
            VersionModule::class
        ]
)
/**
 * The same app object backs both the Application and the Context binding, so the unqualified
 * Context from this module is the application itself.
 */
internal class ApplicationModule(private val app: ReweApp) {

    @Provides
    @Singleton
    fun provideApplication(): Application = app

    @Provides
    @Singleton
    fun provideApplicationContext(): Context = app

    /**
     * The API's Moshi: the app's own type adapters first, then reflection for the Kotlin models.
     */
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(BasketActionAdapter())
        .add(BasketApiActionAdapter())
        .add(BasketMotivationStateAdapter())
        .add(FavoritesApiActionAdapter())
        .add(FallbackEnum.ADAPTER_FACTORY)
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Unscoped, so AccountManager.get runs on every injection.
     */
    @Provides
    fun provideAccountManager(): AccountManager = AccountManager.get(app)

    @Provides
    @Singleton
    fun provideContentResolver(): ContentResolver = app.contentResolver

    @Provides
    @Singleton
    fun provideSystemTimeProvider(): SystemTimeProvider = SystemTimeProviderImpl()

    /**
     * The Context parameter is filled by provideApplicationContext above, so TypefaceUtils
     * receives the app object.
     */
    @Provides
    fun provideTypefaceUtils(context: Context): TypefaceUtils = TypefaceUtils.getInstance(context)

    /**
     * Reads the provider's basketController at injection time, so each consumer gets whichever
     * controller the provider holds at that moment.
     */
    @Provides
    fun provideBasketController(basketControllerProvider: BasketControllerProvider): BasketController =
            basketControllerProvider.basketController

    /**
     * Binds AppStartupIndicatorImpl, as built by Dagger, to the AppStartupIndicator interface.
     */
    @Provides
    fun appStartupIndicator(impl: AppStartupIndicatorImpl): AppStartupIndicator = impl
}
