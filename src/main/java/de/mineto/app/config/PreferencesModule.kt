/*
 * Dagger module that opens each named shared preferences file in private mode and binds it to the
 * matching Named qualifier, so a class injecting Named(X) reads and writes file X. Several names
 * come from the NAME constants of the preference classes, which keeps qualifier and file name in
 * step; renaming such a constant also switches to a different file and leaves earlier data unread.
 * It also exposes InfoLayerPreferences as the PickupInfoLayerStorage interface.
 */
package de.mineto.app.config

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import de.mineto.domain.shop.infolayer.PickupInfoLayerStorage
import javax.inject.Named

@Module
class PreferencesModule {

    @Provides
    @Named("Authorization")
    fun provideAuthSharedPrefences(context: Context): SharedPreferences {
        // Qualifiers given as string literals must be spelled identically wherever they are
        // injected, or Dagger finds no binding.
        return getSharedPreferences(context, "Authorization")
    }

    @Provides
    @Named(ShopPreferences.NAME)
    fun provideShopSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, ShopPreferences.NAME)
    }

    @Provides
    @Named("API")
    fun provideApiSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, "API")
    }

    @Provides
    @Named("APPLICATION")
    fun provideApplicationSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, "APPLICATION")
    }

    @Provides
    @Named(HtmlPagePreferences.NAME)
    fun provideHtmlPageSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, HtmlPagePreferences.NAME)
    }

    @Provides
    @Named(MarketPreferences.NAME)
    fun provideMarketSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, MarketPreferences.NAME)
    }

    @Provides
    @Named("OFFER_DURATION")
    fun provideOfferDurationSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, "OFFER_DURATION")
    }

    @Provides
    @Named("TRACKING")
    fun provideTrackingSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, "TRACKING")
    }

    @Provides
    @Named("SURVEYS")
    fun provideSurveysSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, "SURVEYS")
    }

    @Provides
    @Named(InfoLayerPreferences.NAME)
    fun provideInfoLayerSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, InfoLayerPreferences.NAME)
    }

    /**
     * Binds the domain interface to the concrete class, so resolving it builds an
     * InfoLayerPreferences and runs its legacy-key migration; no scope annotation is set on this
     * provider.
     */
    @Provides
    fun providePickupInfoLayerStorage(infoLayerPreferences: InfoLayerPreferences): PickupInfoLayerStorage {
        return infoLayerPreferences
    }

    @Provides
    @Named(PushNotificationsPreferences.NAME)
    fun providePushNotificationsSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, PushNotificationsPreferences.NAME)
    }

    @Provides
    @Named("WIFI_AUTO_LOGIN")
    fun provideWifiSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, "WIFI_AUTO_LOGIN")
    }

    @Provides
    @Named("RECIPES_APP_CAMPAIGN")
    fun provideRecipesAppSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, "RECIPES_APP_CAMPAIGN")
    }

    @Provides
    @Named("SHOP_APP_CAMPAIGN")
    fun provideShopAppSharedPreferences(context: Context): SharedPreferences {
        return getSharedPreferences(context, "SHOP_APP_CAMPAIGN")
    }

    /**
     * Android returns the same SharedPreferences instance for a given name within a process, so
     * repeated provider calls share in-memory state, and MODE_PRIVATE limits access to this app.
     */
    private fun getSharedPreferences(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
