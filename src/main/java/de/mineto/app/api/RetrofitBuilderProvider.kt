/*
 * Creates Retrofit builders for the mobile API whose OkHttp client adds a header interceptor
 * chosen by the two flags; the builder is returned unbuilt so callers can add to it before
 * build().
 */
package de.mineto.app.api

import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitBuilderProvider @Inject constructor(
    private val apiEndpointProvider: ApiEndpointProvider,
    @param:MobileApiModule.ReweApiClient private val okHttpClientProvider: Provider<OkHttpClient>,
    private val converterFactoryProvider: Provider<Converter.Factory>,
    private val rxJava2CallAdapterFactoryProvider: Provider<RxJava2CallAdapterFactory>,
    private val headerInterceptorFactory: HeaderInterceptorFactory
) {

    fun provideRetrofitBuilder(
        withShopHeaders: Boolean = true,
        withAcceptHeader: Boolean = false
    ): Retrofit.Builder {
        return Retrofit.Builder().apply {
            // newBuilder() shares the base client's pool and dispatcher, and addInterceptor
            // appends, so the header interceptor runs after the base client's own interceptors.
            val httpClient = okHttpClientProvider.get().newBuilder()
                .addInterceptor(headerInterceptorFactory.create(withShopHeaders, withAcceptHeader))
                .build()
            baseUrl(apiEndpointProvider.mobileApiEndpoint)
            client(httpClient)
            addCallAdapterFactory(rxJava2CallAdapterFactoryProvider.get())
            // Converter factories are tried in the order added, so this one wins over any a caller
            // adds later.
            addConverterFactory(converterFactoryProvider.get())
        }
    }
}
