/*
 * Builds the HTTP stack and exposes the app's API interfaces to a Dagger graph. A singleton
 * MobileApiProvider holds the API instances, and the many one-line methods forward its properties
 * so that a consumer can inject one API interface directly. Two OkHttpClient bindings are told
 * apart by qualifiers. One has an authenticator, a disk cache and long timeouts. The other adds a
 * header interceptor and backs a Retrofit instance built here only for HubImageApi. The call
 * adapter and the AuthProvider adapter supply RxJava and auth behaviour shared by the generated
 * APIs.
 */
package de.mineto.app.api

import android.content.Context

import com.readystatesoftware.chuck.ChuckInterceptor
import com.squareup.moshi.Moshi

import dagger.Lazy
import dagger.Provides

import de.mineto.api.auth.Auth
import de.mineto.api.auth.AuthProvider
import de.mineto.api.category.CategoryApi
import de.mineto.api.hub.HubApi
import de.mineto.api.offer.OfferApi
import de.mineto.api.order.history.OrderHistoryApi
import de.mineto.api.order.history.detail.OrderHistoryDetailApi
import de.mineto.api.product.ProductApi
import de.mineto.api.productsfavlist.ProductsFavListsApi
import de.mineto.api.push.PushApi
import de.mineto.api.shop.service.ShopServiceApi
import de.mineto.api.shoppinglist.ShoppingListApi
import de.mineto.api.store.StoreRefresherApi
import de.mineto.app.api.endpoint.AuthApi
import de.mineto.app.api.endpoint.CmsApi
import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.api.endpoint.DeeplinkApi
import de.mineto.app.api.endpoint.FavoritesApi
import de.mineto.app.api.endpoint.LegacyProductApi
import de.mineto.app.api.endpoint.MarketApi
import de.mineto.app.api.endpoint.OrderApi
import de.mineto.app.api.endpoint.RecipesApi
import de.mineto.app.api.endpoint.SearchApi
import de.mineto.app.api.endpoint.ThemesApi
import de.mineto.app.api.endpoint.TimeSlotApi
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.config.ApiPreferences
import de.mineto.app.data.benefits.remote.BenefitsApi
import de.mineto.common.log.Logger

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Provider
import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@dagger.Module
class MobileApiModule {

    /**
     * Binds the interface to its implementation, which Dagger must itself be able to construct.
     * Scoping it means every consumer, including provideHubImageApi, reads endpoints from the same
     * instance.
     */
    @Provides
    @Singleton
    fun provideApiEndpointProvider(apiEndpointProvider: ApiEndpointProviderImpl)
            : ApiEndpointProvider = apiEndpointProvider

    /**
     * Unscoped, so each request for a Converter.Factory wraps the injected Moshi in a new
     * MoshiConverterFactory.
     */
    @Provides
    fun provideConverterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)

    /**
     * Kept singleton because OkHttp allows only one Cache object to use a given directory at a
     * time, and every client built from the authenticated binding shares this one. Android may
     * clear cacheDir when storage runs low.
     */
    @Provides
    @Singleton
    fun provideHttpCache(context: Context): Cache {
        // The size is 10 × 1024 × 1024 = 10,485,760 bytes, and OkHttp evicts the least recently
        // used entries beyond that.
        return Cache(context.cacheDir, HTTP_CACHE_SIZE)
    }

    /**
     * Sends each line the logging interceptor emits to Logger.debug under a fixed tag.
     */
    @Provides
    fun provideHttpLoggingInterceptorLogger() = HttpLoggingInterceptor.Logger {
        Logger.debug(it, "HttpLoggingInterceptor")
    }

    /**
     * BODY level logs request and response lines, headers and full bodies, so bodies are buffered
     * in memory to be printed.
     */
    @Provides
    fun provideHttpLoggingInterceptor(logger: HttpLoggingInterceptor.Logger) =
        HttpLoggingInterceptor(logger).apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

    /**
     * The notification flag is read once, when the interceptor is created. Because this binding is
     * unscoped, a changed preference only affects interceptors created after the change. Captured
     * traffic is kept for one day.
     */
    @Provides
    fun provideChuckDebugInterceptor(
        context: Context,
        apiPreferences: ApiPreferences
    ) = ChuckInterceptor(context)
        .showNotification(apiPreferences.httpDebuggingEnabled)
        .retainDataFor(ChuckInterceptor.Period.ONE_DAY)
    /**
     * Singleton so that all the forwarding methods below read from one provider instance.
     */
    @Provides
    @Singleton
    fun provideMobileApiProvider(mobileApiProvider: MobileApiProviderImpl)
            : MobileApiProvider = mobileApiProvider

    /**
     * Consumers must request this client with the matching qualifier, since a second OkHttpClient
     * binding exists. It is unscoped, so each injection builds a new client, but all of them share
     * the singleton cache. OkHttp calls the authenticator when a response challenges for
     * credentials.
     */
    @Provides
    @ReweApiClient
    fun provideReweApiOkHttpClient(
        authenticator: Authenticator,
        cache: Cache,
        httpLoggingInterceptor: Lazy<HttpLoggingInterceptor>,
        chuckDebugInterceptor: ChuckInterceptor
    ): OkHttpClient {
        // Each of connect, read and write gets one minute instead of OkHttp's 10-second default.
        return OkHttpClient.Builder()
            .authenticator(authenticator)
            .cache(cache)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addStethoInterceptor()
            .addLoggingInterceptor(httpLoggingInterceptor)
            .addChuckInterceptor(chuckDebugInterceptor)
            .build()
    }

    /**
     * Sets no authenticator, cache or timeouts, so OkHttp defaults apply. Each call to create()
     * gives this client its own header interceptor.
     */
    @Provides
    @HubImageApiClient
    fun provideHubImageOkHttpClient(
        headerInterceptorFactory: HeaderInterceptorFactory,
        httpLoggingInterceptor: Lazy<HttpLoggingInterceptor>,
        chuckDebugInterceptor: ChuckInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptorFactory.create())
        .addLoggingInterceptor(httpLoggingInterceptor)
        .addChuckInterceptor(chuckDebugInterceptor)
        .build()

    /**
     * With createWithScheduler, every Rx call that Retrofit returns subscribes on the io
     * scheduler, so callers need no subscribeOn. Results still arrive on an io thread unless the
     * caller adds observeOn.
     */
    @Provides
    fun provideRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    /**
     * Each provideAuth() call re-reads the current authorization and turns its access token into a
     * header value paired with the user id. An error from the upstream Single passes through map
     * unchanged.
     */
    @Provides
    fun providerAuthProvider(currentAuthProvider: CurrentAuthProvider): AuthProvider {
        return object : AuthProvider {
            override fun provideAuth(): Single<Auth> {
                return currentAuthProvider.provideAuthorization()
                    .map { Auth(AuthUtils.createAuthorizationHeaderValue(it.accessToken), it.userId) }
            }
        }
    }

    /**
     * None of these forwarding methods is scoped, so each injection reads the property again.
     * Whether consumers share one API instance depends on MobileApiProvider.
     */
    @Provides
    fun provideAuthApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.authApi
    @Provides
    fun provideHubApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.hubApi
    @Provides
    fun provideBasketApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.basketApi
    @Provides
    fun provideCategoryApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.categoryApi
    @Provides
    fun provideCheckoutApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.checkoutApi
    @Provides
    fun provideCouponingApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.couponingApi
    @Provides
    fun provideCustomerDataApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.customerDataApi
    @Provides
    fun provideFavoritesApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.favoritesApi
    @Provides
    fun provideHandoutApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.handoutApi
    @Provides
    fun provideShopServiceApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.shopServiceApi
    @Provides
    fun provideMarketApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.marketApi
    @Provides
    fun provideStoreRefresherApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.storeRefresherApi
    @Provides
    fun provideNewMarketApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.newMarketApi
    @Provides
    fun provideOrderApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.orderApi
    @Provides
    fun provideNewOrderApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.orderHistoryApi
    @Provides
    fun provideOrderHistoryDetailApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.orderHistoryDetailApi
    @Provides
    fun providePaymentApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.paymentApi
    @Provides
    fun provideNewPaymentApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.newPaymentApi
    /**
     * Internal limits this binding's visibility to the same Kotlin module, where the generated
     * Dagger code also lives.
     */
    @Provides
    internal fun provideLegacyProductApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.legacyProductApi
    @Provides
    fun provideSearchApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.searchApi
    @Provides
    fun provideStaticContentApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.staticContentApi
    @Provides
    fun provideSupportApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.supportApi
    @Provides
    fun provideTimeSlotApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.timeSlotApi
    @Provides
    fun provideRecommendationsApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.recommendationsApi
    @Provides
    fun provideCmsApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.cmsApi
    @Provides
    fun provideProductsFavListApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.productsFavListApi
    @Provides
    fun provideRecipesApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.recipesApi
    @Provides
    fun provideThemesApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.themesApi
    @Provides
    fun provideSurveysApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.surveysApi
    @Provides
    fun providePushApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.pushApi
    @Provides
    fun provideShoppingListApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.shoppingListApi
    @Provides
    fun provideDeeplinkApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.deeplinkApi
    @Provides
    fun provideNewProductDetailApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.newProductDetailApi

    /**
     * This method builds its own Retrofit from the hub image endpoint and the qualified header
     * client, rather than reading from MobileApiProvider. No converter factory is added, so
     * HubImageApi can only use the types Retrofit converts on its own, such as ResponseBody.
     * Retrofit rejects a base URL whose path does not end in a slash. A new Retrofit and proxy are
     * created for each injection.
     */
    @Provides
    fun provideHubImageApi(
        apiEndpointProvider: ApiEndpointProvider,
        @HubImageApiClient okHttpClient: OkHttpClient,
        rxJava2CallAdapterFactoryProvider: Provider<RxJava2CallAdapterFactory>
    ): HubImageApi {
        return Retrofit.Builder()
            .baseUrl(apiEndpointProvider.hubImageEndpoint)
            .client(okHttpClient)
            .addCallAdapterFactory(rxJava2CallAdapterFactoryProvider.get())
            .build()
            .create(HubImageApi::class.java)
    }

    @Provides
    fun provideProductRecallApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.productRecallApi
    @Provides
    fun provideAddressApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.addressApi
    @Provides
    fun provideNewAddressApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.newAddressApi
    @Provides
    fun provideNewProductApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.newProductApi
    @Provides
    fun provideOfferApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.offerApi
    @Provides
    fun providePaybackApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.paybackApi
    @Provides
    fun provideBenefitsApi(mobileApiProvider: MobileApiProvider) = mobileApiProvider.benefitsApi

    // In this build the debug interceptor hooks leave the builder unchanged.
    private fun OkHttpClient.Builder.addChuckInterceptor(httpInterceptor: ChuckInterceptor): OkHttpClient.Builder {
        return this
    }

    /**
     * The Lazy's get() is not called here, so building a client creates neither the logging
     * interceptor nor its Logger.
     */
    private fun OkHttpClient.Builder.addLoggingInterceptor(httpLoggingInterceptor: Lazy<HttpLoggingInterceptor>): OkHttpClient.Builder {
        return this
    }

    private fun OkHttpClient.Builder.addStethoInterceptor(): OkHttpClient.Builder {
        return this
    }

    /**
     * Runtime retention keeps the qualifier visible through reflection as well as to Dagger's
     * annotation processing.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ReweApiClient

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class HubImageApiClient

    /**
     * Members of a private companion are still accessible from MobileApiModule, which is where
     * provideHttpCache reads the size.
     */
    private companion object {
        @Deprecated("Abandon Retrofit")
        private const val HTTP_CACHE_SIZE = 10L * 1024 * 1024 // 10 MiB
    }
}
